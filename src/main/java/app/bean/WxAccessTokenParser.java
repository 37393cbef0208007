/*
 * Reads "unionid", "access_token" and "openid" from a JSON object and builds a WxAccessTokenBean
 * only when every one of them is present. A null object or any missing key gives null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 获取用户授权AccessToken解析器
 */

public final class WxAccessTokenParser {

    @Nullable
    public static final WxAccessTokenBean parse(@Nullable final JSONObject obj) {
        if (obj == null) {
            return null;
        } else {
            final String unionId = obj.getString("unionid");
            if (unionId != null) {
                final String accessToken = obj.getString("access_token");
                if (accessToken != null) {
                    final String openid = obj.getString("openid");
                    if (openid != null) {
                        return new WxAccessTokenBean(unionId, accessToken, openid);
                    }
                }
            }
            return null;
        }
    }

}
