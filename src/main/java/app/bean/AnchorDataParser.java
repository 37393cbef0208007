/*
 * Turns one JSON object into an AnchorDataBean, returning null for a null object or when uid or
 * dy_id is missing.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorDataParser {
    public static final AnchorDataBean parse(JSONObject obj) {
        AnchorDataBean result = null;
        if (obj == null) {
            return null;
        }
        String uid = obj.getString("uid");
        if (uid != null) {
            String nickname = obj.getString("nickname");
            // Unlike uid and dy_id, a missing nickname, avatarUrl or updateTime does not produce a
            // null result: the check throws instead.
            Intrinsics.checkExpressionValueIsNotNull((Object) nickname, "obj.getString(\"nickname\")");
            String avatarUrl = obj.getString("avatarUrl");
            Intrinsics.checkExpressionValueIsNotNull((Object) avatarUrl, "obj.getString(\"avatarUrl\")");
            String dyId = obj.getString("dy_id");
            if (dyId != null) {
                String followerCount = obj.getString("follower_count");
                if (followerCount == null) {
                    // A missing count defaults to the string "0" so the bean's non-null checks
                    // pass; a value that is present is kept as its text, without validation.
                    followerCount = "0";
                }
                String totalFavorited = obj.getString("total_favorited");
                if (totalFavorited == null) {
                    totalFavorited = "0";
                }
                String awemeCount = obj.getString("aweme_count");
                if (awemeCount == null) {
                    awemeCount = "0";
                }
                String updateTime = obj.getString("updateTime");
                Intrinsics.checkExpressionValueIsNotNull((Object) updateTime, "obj.getString(\"updateTime\")");
                // hotIndex and cat may be null here, and the two flags read as false when they are
                // absent.
                result = new AnchorDataBean(uid, nickname, avatarUrl, dyId, followerCount, totalFavorited, awemeCount, updateTime, obj.getString("hotIndex"), obj.getString("cat"), obj.getBooleanValue("subscribe"), obj.getBooleanValue("isMonitoring"));
            }
        }
        return result;
    }
}
