/*
 * Stand-in replacement for the app's backend (stubs/backend): NOT the real service. Used by the tests and by
 * the launch command. This file answers /account/loginApi and /account/api (sign-in, the me page, quotas,
 * favourites and monitors, messages, dialog and push settings, share templates, wallet) and the Wx OAuth GETs
 * (/sns/oauth2/access_token, /sns/userinfo) the app makes before loginWx.
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.BackendServer.ACCOUNT;
import static stubs.backend.BackendServer.LOGIN;
import static stubs.backend.BackendServer.Need.*;
import static stubs.backend.State.*;

final class AccountActions {
    private AccountActions() {
    }

    static void register(BackendServer s) {
        // ---- /account/loginApi ----
        s.on(LOGIN, "globalSetting", NONE, c -> {
            JSONObject out = new JSONObject(true);
            for (String k : List.of("userAgreement", "privacyPolicy", "paymentURL", "playVideoScript", "serviceURL", "testURL", "tpwdRegex", "serviceId"))
                out.put(k, c.st.settings.getString(k));
            return out;
        });
        s.on(LOGIN, "loginWx", NONE, c -> {
            String unionId = c.str("unionId");
            User u = c.st.userBy(x -> unionId.equals(x.unionId));
            if (u == null) u = c.st.newUser(unionId, "微信用户", null);
            if (c.opt("nick") != null) u.nick = c.opt("nick");
            if (c.opt("avatar") != null) u.avatar = c.opt("avatar");
            Session session = c.st.newSession(u);
            c.signIn(session);
            return obj("uid", u.uid, "nick", u.nick, "pSid", u.bound ? u.shortId : null);
        });

        // ---- /account/api ----
        s.on(ACCOUNT, "bindShortId", PENDING, c -> {
            User u = c.user;
            String scode = c.str("scode");
            if (u.bound) throw refuse(CONFLICT, "已填写过邀请码");
            User inviter = c.st.userByShortId(scode);
            if (inviter == null || inviter == u || !inviter.bound) throw refuse(NOT_FOUND, "邀请码不存在");
            u.inviter = inviter.shortId;
            u.bound = true;
            c.st.addBill(inviter, "邀请奖励", c.st.settings.getLongValue("inviteReward"));
            c.signIn(c.session);
            return obj("mobile", u.mobile, "pSid", u.shortId, "sid", c.session.token);
        });
        s.on(ACCOUNT, "getMePageInfo", USER, c -> {
            User u = c.user;
            return obj("uid", u.uid, "shortId", u.shortId, "createTime", time(u.createTime), "mobile", u.mobile, "nick", u.nick,
                    "avatar", u.avatar, "cardLevel", u.cardLevel, "balance", u.balance, "withdrawStatus", u.withdrawStatus,
                    "inviteUrl", invite(c, "inviteUrl"), "inviteImg", invite(c, "inviteImg"),
                    "hasUnread", u.messages.stream().anyMatch(m -> !m.getBooleanValue("read")),
                    "walletRemark", c.st.settings.getString("walletRemark"));
        });
        s.on(ACCOUNT, "levelInfo", USER, c -> {
            User u = c.user;
            JSONObject l = c.st.level(u);
            return obj("lastCount", c.st.checksLeft(u), "tiktokUserCount", u.tiktok.size(), "aliUserCount", u.shops.size(),
                    "videoCount", u.videos.size(), "aliUserLimit", l.getIntValue("aliUserLimit"), "videoLimit", l.getIntValue("videoLimit"),
                    "tiktokUserLimit", c.st.tiktokLimit(u), "cardLevel", u.cardLevel);
        });
        toggle(s, "FavouriteAweme", "aweme_id", u -> u.favAwemes, null, (st, id) -> st.video(id), "收藏成功", "已取消收藏");
        toggle(s, "FavouriteDyUser", "dyUserUid", u -> u.favUsers, null, (st, id) -> st.anchor(id), "关注成功", "已取消关注");
        toggle(s, "Monitoring", "dyUserUid", u -> u.monUsers, "anchorLimit", (st, id) -> st.anchor(id), "已加入监控", "已取消监控");
        toggle(s, "MonitoringGoods", "product_id", u -> u.monGoods, "goodsLimit", (st, id) -> st.goodsItem(id), "已加入商品监控", "已取消商品监控");

        s.on(ACCOUNT, "messageList", USER, c -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject m : c.user.messages)
                items.add(obj("uuid", m.getString("uuid"), "iconUrl", m.getString("iconUrl"), "title", m.getString("title"),
                        "time", shortTime(m.getLongValue("timeMillis")), "content", m.getJSONArray("content"),
                        "scheme", m.getString("scheme"), "schemeLabel", m.getString("schemeLabel"), "isNew", !m.getBooleanValue("read")));
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(ACCOUNT, "clickMessage", USER, c -> {
            message(c, c.str("uuid")).put("read", true);
            return null;
        });
        s.on(ACCOUNT, "delOneMessage", USER, c -> {
            c.user.messages.remove(message(c, c.str("uuid")));
            return null;
        });
        s.on(ACCOUNT, "delAllMessage", USER, c -> {
            c.user.messages.clear();
            return null;
        });
        s.on(ACCOUNT, "messageSetting", USER, c -> obj("showDialog", c.user.showDialog, "push", c.user.push));
        s.on(ACCOUNT, "setDialog", USER, c -> {
            c.user.showDialog = c.bool("showDialog");
            return obj("showDialog", c.user.showDialog);
        });
        s.on(ACCOUNT, "setPush", USER, c -> {
            c.user.push = c.bool("push");
            return obj("push", c.user.push);
        });
        s.on(ACCOUNT, "dialog", USER, c -> {
            JSONObject d = c.st.data.getJSONObject("dialog");
            return c.user.showDialog && !c.user.seenDialogs.contains(d.getJSONObject("cancelButton").getString("uuid")) ? d : null;
        });
        s.on(ACCOUNT, "receiveMessage", USER, c -> {
            String uuid = c.str("uuid");
            if (uuid.equals(c.st.data.getJSONObject("dialog").getJSONObject("cancelButton").getString("uuid"))) c.user.seenDialogs.add(uuid);
            else message(c, uuid).put("read", true);
            return obj("uuid", uuid, "action", c.opt("action"));
        });
        s.onArray(ACCOUNT, "sharePages", USER, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : objects(c.st.data.getJSONArray("sharePages"))) {
                JSONObject p = t.clone();
                p.put("qr_url", invite(c, "inviteUrl"));
                out.add(p);
            }
            return out;
        });
        s.on(ACCOUNT, "uploadXiaomiPushId", USER, c -> {
            c.user.pushId = c.str("pushId");
            return null;
        });
        s.on(ACCOUNT, "withdraw", USER, c -> {
            User u = c.user;
            c.str("name");
            c.str("aliPayId");
            long money = c.num("money");
            long min = c.st.settings.getLongValue("minWithdraw");
            if (money < min) throw refuse(BAD_FIELD, "单笔提现不能低于 " + yuan(min) + " 元");
            if (u.withdrawStatus != 0) throw refuse(CONFLICT, "上一笔提现正在审核中");
            if (money > u.balance) throw refuse(NO_BALANCE, "余额不足");
            c.st.addBill(u, "提现", -money);
            return new BackendServer.Message("提现申请已提交，预计 1-3 个工作日到账", obj("balance", u.balance));
        });
        s.on(ACCOUNT, "balanceDetails", USER, c -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject b : c.user.bills) {
                long m = b.getLongValue("money");
                items.add(obj("title", b.getString("title"), "money", (m >= 0 ? "+" : "-") + yuan(Math.abs(m)),
                        "createTimeStr", time(b.getLongValue("timeMillis"))));
            }
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(ACCOUNT, "del", PENDING, c -> {
            c.st.sessions.remove(c.session.token);
            c.cookies.add("sid=; Max-Age=0; Path=/");
            return null;
        });
    }

    private static String invite(BackendServer.Call c, String key) {
        return c.st.settings.getString(key).replace("{shortId}", c.user.shortId);
    }

    private static JSONObject message(BackendServer.Call c, String uuid) {
        for (JSONObject m : c.user.messages) if (m.getString("uuid").equals(uuid)) return m;
        throw refuse(NOT_FOUND, "消息不存在");
    }

    /** add<Name> / remove<Name>: one id into or out of one of the user's sets, quota-checked on add; answers {tips}. */
    private static void toggle(BackendServer s, String name, String key, java.util.function.Function<User, Set<String>> set,
                               String limitKey, java.util.function.BiFunction<State, String, Object> check, String added, String removed) {
        s.on(ACCOUNT, "add" + name, USER, c -> {
            String id = c.str(key);
            check.apply(c.st, id);
            Set<String> ids = set.apply(c.user);
            if (ids.contains(id)) return obj("tips", added);
            int limit = limitKey == null ? 0 : c.st.level(c.user).getIntValue(limitKey);
            if (limitKey != null && ids.size() >= limit) throw refuse(OVER_QUOTA, "可用名额已用完（" + limit + " 个），升级会员获得更多名额");
            ids.add(id);
            return obj("tips", limitKey == null ? added : added + "，剩余 " + (limit - ids.size()) + " 个名额");
        });
        s.on(ACCOUNT, "remove" + name, USER, c -> {
            String id = c.str(key);
            set.apply(c.user).remove(id);
            return obj("tips", removed);
        });
    }

    // ---- Wx OAuth host (plain JSON, no envelope) ----

    static JSONObject wxAccessToken(State st, Map<String, String> q) {
        String code = q.getOrDefault("code", "");
        // WeChat's real endpoint also checks appid and secret. This stub never reads them, so any
        // pair is accepted.
        if (!"authorization_code".equals(q.get("grant_type"))) return obj("errcode", 40002, "errmsg", "invalid grant_type");
        if (code.isEmpty()) return obj("errcode", 41008, "errmsg", "missing code");
        if (!st.usedWxCodes.add(code)) return obj("errcode", 40163, "errmsg", "code been used");
        String name = code.contains("-") ? code.substring(0, code.indexOf('-')) : code;
        JSONObject id = st.wxByName.computeIfAbsent(name, n -> obj("name", n, "unionid", "wxu-" + n + "-" + randomCode("0123456789abcdef", 4),
                "openid", "wxo-" + n + "-" + randomCode("0123456789abcdef", 4), "nickname", n, "headimgurl", st.base + "/img/wx-" + n + ".png",
                "sex", "0", "province", "", "city", "", "country", "中国"));
        String token = "at-" + randomCode("0123456789abcdef", 24);
        // The token is stored with no time, and wxUserInfo only looks it up. So it is never
        // refused for age, unlike a WeChat access token, which lapses after expires_in.
        st.wxTokens.put(token, id);
        // The refresh token is random and is not stored, so unlike WeChat's it cannot be exchanged
        // for a new access token through this method's state.
        return obj("access_token", token, "expires_in", 7200, "refresh_token", "rt-" + randomCode("0123456789abcdef", 24),
                "openid", id.getString("openid"), "scope", "snsapi_userinfo", "unionid", id.getString("unionid"));
    }

    static JSONObject wxUserInfo(State st, Map<String, String> q) {
        JSONObject id = st.wxTokens.get(q.get("access_token"));
        // WeChat's endpoint takes openid. This stub also accepts openId and uses it first when
        // both are sent.
        String openId = q.containsKey("openId") ? q.get("openId") : q.get("openid");
        if (id == null) return obj("errcode", 40001, "errmsg", "invalid access_token");
        if (!id.getString("openid").equals(openId)) return obj("errcode", 40003, "errmsg", "invalid openid");
        return obj("openid", openId, "nickname", id.getString("nickname"), "sex", id.getString("sex"), "province", id.getString("province"),
                "city", id.getString("city"), "country", id.getString("country"), "headimgurl", id.getString("headimgurl"),
                "privilege", new JSONArray(), "unionid", id.getString("unionid"));
    }
}
