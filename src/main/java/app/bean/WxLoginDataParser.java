/*
 * Builds a WxLoginDataBean from JSON when both "uid" and "nick" are present, returning null
 * otherwise. "pSid" is copied as read and may be null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 微信登录数据实体类解析器
 */

public final class WxLoginDataParser {

    @Nullable
    public static final WxLoginDataBean parse(@Nullable final JSONObject obj) {
        if (null == obj) {
            return null;
        } else {
            final String uid = obj.getString("uid");
            if (uid != null) {
                final String sid = obj.getString("pSid");
                final String nick = obj.getString("nick");
                if (nick != null) {
                    return new WxLoginDataBean(uid, sid, nick);
                }
            }
            return null;
        }
    }

}
