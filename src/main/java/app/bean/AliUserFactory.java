/*
 * Builds an AliUserBean from JSON that may use either of two key sets, preferring "uid" and
 * "nickName" over the fallback keys.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class AliUserFactory {
    public static final AliUserBean parseAliUser(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        String uid = jsonObject.getString("uid");
        if (uid==null) {
            uid = jsonObject.getString("taobao_user_id");
        }
        // With no id under either key there is no user, so null is returned; a missing nickname
        // only gets a placeholder.
        if (uid==null)
            return null;
        String nickname = jsonObject.getString("nickName");
        if (nickname==null) {
            nickname = jsonObject.getString("taobao_user_nick");
        }
        if (nickname==null)
            nickname = "未知用户";
        return new AliUserBean(uid, nickname);
    }
}
