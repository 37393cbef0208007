/*
 * Converts a profile JSON object into a MeDataBean. It returns null when the object is null or
 * lacks any of "uid", "shortId" or "createTime". Missing optional strings stay null, and missing
 * numbers and the unread flag fall back to 0 or false.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 个人信息实体类解析器
 */

public final class MeDataParser {

    @Nullable
    public static final MeDataBean parse(@Nullable final JSONObject obj) {
        if (obj == null) {
            return null;
        } else {
            final String uid = obj.getString("uid");
            if (uid != null) {
                final String shortId = obj.getString("shortId");
                if (shortId != null) {
                    final String createTime = obj.getString("createTime");
                    if (createTime != null) {
                        final String mobile = obj.getString("mobile");
                        final String nick = obj.getString("nick");
                        final String avatar = obj.getString("avatar");
                        final int cardLevel = obj.getIntValue("cardLevel");
                        // The raw value is divided by 100 before storing, so 250 becomes 2.5; a
                        // missing key gives 0.0.
                        final double balanceCent = obj.getDoubleValue("balance");
                        final double balance = balanceCent / 100d;
                        final int withdrawStatus = obj.getIntValue("withdrawStatus");
                        final String inviteUrl = obj.getString("inviteUrl");
                        final String inviteImg = obj.getString("inviteImg");
                        final boolean hasUnread = obj.getBooleanValue("hasUnread");
                        final String walletRemark = obj.getString("walletRemark");
                        return new MeDataBean(uid, shortId, createTime, mobile, nick, avatar, cardLevel, balance, withdrawStatus, inviteUrl, inviteImg, hasUnread, walletRemark);
                    }
                }
            }
            return null;
        }
    }

}
