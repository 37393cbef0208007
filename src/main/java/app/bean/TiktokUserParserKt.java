/*
 * Creates a TiktokUser from a profile JSON object and a separately supplied cookie; a missing
 * object, uid or cookie gives null, the unique id, nickname and avatar may be null, and every new
 * user starts with expired set to "false".
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 解析抖音用户信息
 */
public final class TiktokUserParserKt {
    public static final TiktokUser parseTiktokUser(String cookie, JSONObject json) {
        if (json == null) return null;

        String dyUidString = json.getString("douyin_uid");
        if (dyUidString == null) return null;

        final String dyUniqueIdString = json.getString("douyin_unique_id");
        final String nicknameString = json.getString("nick_name");
        final String avatarString = json.getString("avatar_url");
        if (cookie == null) return null;
        return new TiktokUser(dyUidString, dyUniqueIdString, nicknameString, avatarString, cookie, "false");
    }
}
