/*
 * Builds a WxUserInfoBean when the JSON object carries both "unionid" and "openid", returning null
 * for a null object or if either key is missing. The remaining keys are copied as strings, and
 * "privilege" is copied as the JSONArray itself. Each of these is null when its key is absent.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 获取用户信息响应实体类解析器
 */

public final class WxUserInfoParser {

    @Nullable
    public static final WxUserInfoBean parse(@Nullable final JSONObject obj) {
        if (obj == null) {
            return null;
        } else {
            final String unionid = obj.getString("unionid");
            if (unionid != null) {
                final String openId = obj.getString("openid");
                if (openId != null) {
                    final String country = obj.getString("country");
                    final String provinceStr = obj.getString("province");
                    final String cityStr = obj.getString("city");
                    final String sex = obj.getString("sex");
                    final String nickname = obj.getString("nickname");
                    final String headimgurl = obj.getString("headimgurl");
                    final JSONArray privilege = obj.getJSONArray("privilege");
                    return new WxUserInfoBean(unionid, openId, country, provinceStr, cityStr, sex, nickname, headimgurl, privilege);
                }
            }
            return null;
        }
    }

}
