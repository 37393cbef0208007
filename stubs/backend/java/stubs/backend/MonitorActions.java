/*
 * Stand-in replacement for the app's backend (stubs/backend): NOT the real service. Used by the tests and by
 * the launch command. This file answers /account/monitorApi: shop accounts (the authorUrl page, list, by id,
 * delete) with their orders and stats, platform accounts, the user's monitored videos (add/alter/start/stop/
 * delete/get, detail and summary lists, clear, upload of a monitoring tick) and their order/DOU+ summary; and the
 * video platform's creator GETs (/aweme/v1/bluev/user/info, /aweme/v1/bluev/item/info) with the login cookie.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.backend.BackendServer.MONITOR;
import static stubs.backend.BackendServer.Need.*;
import static stubs.backend.State.*;

final class MonitorActions {
    private MonitorActions() {
    }

    static void register(BackendServer s) {
        // ---- shop accounts and their orders ----
        s.on(MONITOR, "authorUrl", USER, c -> {
            String state = randomCode("0123456789abcdef", 20);
            c.st.aliAuthStates.put(state, new String[]{c.user.uid, String.valueOf(c.st.now() + 10 * MIN)});
            return obj("url", c.st.base + "/aliAuth/authorize?state=" + state);
        });
        s.on(MONITOR, "getAliUserList", USER, c -> {
            List<JSONObject> items = new ArrayList<>();
            for (String id : c.user.shops) items.add(0, shopJson(c.st.shops.get(id)));
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(MONITOR, "getAliUserById", USER, c -> shopJson(ownShop(c, c.str("uid"))));
        s.on(MONITOR, "delAliUser", USER, c -> {
            c.user.shops.remove(ownShop(c, c.str("uid")).getString("uid"));
            return null;
        });
        s.on(MONITOR, "getAliMonitorData", USER, c -> {
            String shop = ownShop(c, c.str("uid")).getString("uid");
            long[] range = c.st.range(c.num("timeType", -1));
            return orderStats(sums(c.st, orders(c.st, o -> o.getString("shop").equals(shop) && in(range, o.getLongValue("payMillis")))));
        });
        s.on(MONITOR, "aliOrder", USER, c -> {
            String id = c.str("id");
            long[] range = c.st.range(c.num("timeType", -1));
            Predicate<JSONObject> which;
            if (c.num("type", 1) == 0) which = videoOrders(c, video(c, id));
            else {
                String shop = ownShop(c, id).getString("uid");
                which = o -> o.getString("shop").equals(shop);
            }
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject o : orders(c.st, which.and(o -> in(range, o.getLongValue("payMillis"))))) items.add(orderJson(c.st, o));
            return page(items, c.pageNo(), c.pageSize(), 0);
        });

        // ---- platform accounts ----
        s.on(MONITOR, "checkTiktokUser", USER, c -> {
            List<String> ids = c.data.getJSONArray("dyUidList") == null ? List.of() : c.data.getJSONArray("dyUidList").toJavaList(String.class);
            if (ids.isEmpty()) throw refuse(BAD_FIELD, "缺少参数 dyUidList");
            for (String id : ids)
                if (!c.st.anchors.containsKey(id) || !c.st.anchors.get(id).containsKey("cookie")) throw refuse(NOT_FOUND, "抖音账号 " + id + " 不存在");
            long fresh = ids.stream().distinct().filter(id -> !c.user.tiktok.contains(id)).count();
            int limit = c.st.tiktokLimit(c.user);
            if (c.user.tiktok.size() + fresh > limit) throw refuse(OVER_QUOTA, "抖音账号数量已达上限（" + limit + " 个）");
            c.user.tiktok.addAll(ids);
            return null;
        });
        s.on(MONITOR, "delTiktokUser", USER, c -> {
            if (!c.user.tiktok.remove(c.str("dyUid"))) throw refuse(NOT_FOUND, "抖音账号不存在");
            return null;
        });

        // ---- monitored videos ----
        s.on(MONITOR, "parseVideo", USER, c -> {
            JSONObject v = videoByUrl(c.st, c.str("videoUrl"));
            JSONObject g = c.st.goods.get(v.getString("product_id"));
            return obj("title", g != null ? g.getString("title") : v.getString("desc"), "pid", g != null ? g.getString("product_id") : "",
                    "videoId", v.getString("aweme_id"), "dyUid", v.getString("uid"), "desc", v.getString("desc"));
        });
        s.on(MONITOR, "addVideo", USER, c -> {
            JSONObject v = videoByUrl(c.st, c.str("videoUrl"));
            User u = c.user;
            if (u.videos.containsKey(v.getString("aweme_id"))) throw refuse(CONFLICT, "该视频已在监控列表中");
            if (!u.tiktok.contains(v.getString("uid"))) throw refuse(NOT_FOUND, "请先添加该视频作者的抖音账号");
            int limit = c.st.level(u).getIntValue("videoLimit");
            if (u.videos.size() >= limit) throw refuse(OVER_QUOTA, "可监控视频数量已达上限（" + limit + " 个）");
            MonVideo mv = c.st.newMonVideo(v);
            if (c.opt("title") != null && !c.opt("title").isEmpty()) mv.title = c.opt("title");
            mv.pid = c.opt("pid") != null ? c.opt("pid") : mv.pid;
            settings(c, mv);
            u.videos.put(mv.videoId, mv);
            return videoJson(c, mv, -1);
        });
        s.on(MONITOR, "alterVideo", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            settings(c, mv);
            return videoJson(c, mv, -1);
        });
        s.on(MONITOR, "getVideoList", USER, c -> {
            List<JSONObject> items = new ArrayList<>();
            for (MonVideo mv : c.user.videos.values()) items.add(0, videoJson(c, mv, c.num("timeType", -1)));
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(MONITOR, "getVideoById", USER, c -> videoJson(c, video(c, c.str("videoId")), c.num("timeType", -1)));
        s.on(MONITOR, "startVideo", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            if (!mv.running) {
                mv.running = true;
                mv.runs.add(new long[]{c.st.now(), 0});
                long[] dp = c.st.douplusOf(mv.videoId);
                mv.lastPlay = dp[0];
                mv.lastCost = dp[1];
            }
            return null;
        });
        s.on(MONITOR, "stopVideo", USER, c -> {
            stop(c.st, video(c, c.str("videoId")));
            return null;
        });
        s.on(MONITOR, "delVideo", USER, c -> {
            c.user.videos.remove(video(c, c.str("videoId")).videoId);
            return null;
        });
        s.on(MONITOR, "uploadTiktokVideo", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            if (!mv.running) throw refuse(CONFLICT, "该视频未在监控中");
            JSONObject info;
            try {
                info = JSON.parseObject(c.str("dataSrc")).getJSONObject("item_info");
            } catch (RuntimeException e) {
                info = null;
            }
            if (info == null || info.getJSONObject("douplus") == null) throw refuse(BAD_FIELD, "dataSrc 不是作品数据");
            Detail row = new Detail();
            long end = c.opt("endTimestamp") == null ? 0 : c.num("endTimestamp");
            row.time = end == 0 ? c.st.now() : end < 100_000_000_000L ? end * 1000 : end;
            long play = info.getJSONObject("douplus").getLongValue("play"), cost = info.getJSONObject("douplus").getLongValue("cost");
            row.run = mv.runs.get(mv.runs.size() - 1)[0];
            row.douPlusPlay = Math.max(0, play - mv.lastPlay);
            row.douPlusCost = Math.max(0, cost - mv.lastCost);
            mv.lastPlay = play;
            mv.lastCost = cost;
            mv.details.add(0, row);
            return obj("videoId", mv.videoId, "running", mv.running, "period", mv.period, "detailCount", mv.details.size());
        });
        s.on(MONITOR, "getTiktokMonitorData", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            long[] range = c.st.range(c.num("timeType", -1));
            long play = 0, cost = 0;
            for (Detail d : mv.details) if (in(range, d.time)) {
                play += d.douPlusPlay;
                cost += d.douPlusCost;
            }
            long[] sum = sums(c.st, orders(c.st, videoOrders(c, mv).and(o -> in(range, o.getLongValue("payMillis")))));
            JSONObject stats = orderStats(sum);
            stats.putAll(obj("douPlusPlay", play, "estimateConsume", yuan(cost), "ratio", ratio(sum[3], cost)));
            return stats;
        });
        s.on(MONITOR, "getVideoDetailList", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            long[] range = c.st.range(c.num("timeType", -1));
            List<JSONObject> items = new ArrayList<>();
            for (Detail d : mv.details)
                if (in(range, d.time)) items.add(row(c, mv, obj("time", shortTime(d.time)), d.time - mv.period * MIN, d.time, d.douPlusPlay, d.douPlusCost));
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(MONITOR, "getVideoSummaryList", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            long[] range = c.st.range(c.num("timeType", -1));
            List<JSONObject> items = new ArrayList<>();
            for (long[] run : mv.runs) {
                if (!in(range, run[0])) continue;
                long end = run[1] == 0 ? Long.MAX_VALUE : run[1], play = 0, cost = 0;
                for (Detail d : mv.details) if (d.run == run[0]) {
                    play += d.douPlusPlay;
                    cost += d.douPlusCost;
                }
                items.add(0, row(c, mv, obj("startTime", shortTime(run[0]), "endTime", run[1] == 0 ? "监控中" : shortTime(run[1])), run[0], end, play, cost));
            }
            return page(items, c.pageNo(), c.pageSize(), 0);
        });
        s.on(MONITOR, "clearVideoDetailList", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            long[] range = c.st.range(c.num("timeType", -1));
            mv.details.removeIf(d -> in(range, d.time));
            return null;
        });
        s.on(MONITOR, "clearVideoSummaryList", USER, c -> {
            MonVideo mv = video(c, c.str("videoId"));
            long[] range = c.st.range(c.num("timeType", -1));
            mv.runs.removeIf(r -> r[1] != 0 && in(range, r[0]));
            return null;
        });
    }

    private static JSONObject ownShop(BackendServer.Call c, String uid) {
        if (!c.user.shops.contains(uid)) throw refuse(NOT_FOUND, "店铺账号不存在");
        return c.st.shops.get(uid);
    }

    private static JSONObject shopJson(JSONObject shop) {
        return obj("uid", shop.getString("uid"), "nickName", shop.getString("nick"),
                "taobao_user_id", shop.getString("uid"), "taobao_user_nick", shop.getString("nick"));
    }

    private static MonVideo video(BackendServer.Call c, String videoId) {
        MonVideo mv = c.user.videos.get(videoId);
        if (mv == null) throw refuse(NOT_FOUND, "监控视频不存在");
        return mv;
    }

    /** A platform video from a pasted link: its share URL or any link holding its id. */
    private static JSONObject videoByUrl(State st, String url) {
        for (JSONObject v : st.videos.values()) if (url.contains(v.getString("aweme_id"))) return v;
        throw refuse(NOT_FOUND, "无法识别的视频链接");
    }

    private static void settings(BackendServer.Call c, MonVideo mv) {
        mv.period = c.num("period", (int) Math.max(mv.period, 30));
        mv.multiple = c.num("multiple", Math.max(mv.multiple, 1));
        mv.playCountPerHundred = c.num("playCountPerHundred", mv.playCountPerHundred > 0 ? mv.playCountPerHundred : 5000);
        mv.openType = c.num("openType", mv.openType);
        if (mv.period < 1 || mv.multiple < 1 || mv.playCountPerHundred < 1) throw refuse(BAD_FIELD, "监控参数不正确");
    }

    private static void stop(State st, MonVideo mv) {
        if (!mv.running) return;
        mv.running = false;
        mv.runs.get(mv.runs.size() - 1)[1] = st.now();
    }

    /** A monitored video as MonitorVideoBean (VideoParserKt) reads it, with its income and DOU+ cost over the range. */
    private static JSONObject videoJson(BackendServer.Call c, MonVideo mv, int timeType) {
        long[] range = c.st.range(timeType);
        long cost = 0;
        for (Detail d : mv.details) if (in(range, d.time)) cost += d.douPlusCost;
        long[] sum = sums(c.st, orders(c.st, videoOrders(c, mv).and(o -> in(range, o.getLongValue("payMillis")))));
        return obj("videoId", mv.videoId, "dyUid", mv.dyUid, "title", mv.title, "createTime", time(mv.createTime),
                "orderIncome", yuan(sum[2]), "estimateConsume", yuan(cost), "ratio", ratio(sum[3], cost), "period", mv.period, "multiple", mv.multiple,
                "videoUrl", mv.videoUrl, "pid", mv.pid == null ? "" : mv.pid, "playCountPerHundred", mv.playCountPerHundred,
                "openType", mv.openType, "isMonitor", mv.running);
    }

    /** A detail or summary row: DOU+ plays and cost, with the video's orders paid in [from, to). */
    private static JSONObject row(BackendServer.Call c, MonVideo mv, JSONObject out, long from, long to, long play, long cost) {
        long[] sum = sums(c.st, orders(c.st, videoOrders(c, mv).and(o -> o.getLongValue("payMillis") >= from && o.getLongValue("payMillis") < to)));
        out.putAll(obj("douPlusPlay", play, "douPlusCost", yuan(cost), "order", sum[1], "estimatePrice", yuan(sum[3]), "ratio", ratio(sum[3], cost)));
        return out;
    }

    /** The orders of the user's shops that sold the monitored video's product. */
    private static Predicate<JSONObject> videoOrders(BackendServer.Call c, MonVideo mv) {
        return o -> mv.pid != null && mv.pid.equals(o.getString("pid")) && c.user.shops.contains(o.getString("shop"));
    }

    private static List<JSONObject> orders(State st, Predicate<JSONObject> p) {
        return st.orders.stream().filter(p).toList();
    }

    /** invalid as seeded; otherwise paid until its settling time has passed, then settled. */
    private static String status(State st, JSONObject o) {
        if ("invalid".equals(o.getString("status"))) return "invalid";
        return o.getLongValue("payMillis") + o.getLongValue("settleAfterMinutes") * MIN < st.now() ? "settled" : "paid";
    }

    private static long commission(State st, JSONObject o) {
        JSONObject g = st.goods.get(o.getString("pid"));
        return o.getLongValue("pay") * (g == null ? 0 : g.getIntValue("commissionRate")) / 100;
    }

    /** {orders, valid orders, commission cents, valid commission cents}. */
    private static long[] sums(State st, Collection<JSONObject> orders) {
        long[] sum = new long[4];
        for (JSONObject o : orders) {
            long cents = commission(st, o);
            boolean valid = !"invalid".equals(status(st, o));
            sum[0]++;
            sum[1] += valid ? 1 : 0;
            sum[2] += cents;
            sum[3] += valid ? cents : 0;
        }
        return sum;
    }

    private static JSONObject orderStats(long[] sum) {
        return obj("order", String.valueOf(sum[0]), "effectiveOrder", String.valueOf(sum[1]), "invalidOrder", String.valueOf(sum[0] - sum[1]),
                "orderIncome", yuan(sum[2]), "effectiveOrderIncome", yuan(sum[3]), "invalidOrderIncome", yuan(sum[2] - sum[3]));
    }

    private static JSONObject orderJson(State st, JSONObject o) {
        JSONObject g = st.goods.get(o.getString("pid"));
        String status = status(st, o);
        long pay = o.getLongValue("payMillis");
        return obj("orderId", o.getString("orderId"), "pic", g.getString("image"), "productTitle", g.getString("title"),
                "productChannel", o.getString("channel"),
                "productStatus", "invalid".equals(status) ? "已失效" : "settled".equals(status) ? "已结算" : "已付款",
                "productStatusColor", "#FFFFFF",
                "productStatusBgColor", "invalid".equals(status) ? "#999999" : "settled".equals(status) ? "#52C41A" : "#FA8C16",
                "pay", "¥" + yuan(o.getLongValue("pay")), "commissionRatio", g.getIntValue("commissionRate") + "%",
                "estimateCommission", "¥" + yuan(commission(st, o)),
                "considerTime", "settled".equals(status) ? time(pay + o.getLongValue("settleAfterMinutes") * MIN) : "--",
                "payTime", time(pay));
    }

    // ---- the video platform's creator API (plain JSON, login cookie) ----

    private static JSONObject account(State st, String cookie) {
        if (cookie != null) for (JSONObject a : st.anchors.values())
            if (a.containsKey("cookie") && cookie.contains(a.getString("cookie"))) return a;
        return null;
    }

    static JSONObject platformUser(State st, String cookie) {
        JSONObject a = account(st, cookie);
        if (a == null) return obj("status_code", 8, "status_message", "用户未登录");
        return obj("status_code", 0, "douyin_uid", a.getString("uid"), "douyin_unique_id", a.getString("douyin_unique_id"),
                "nick_name", a.getString("nickname"), "avatar_url", a.getString("avatarUrl"));
    }

    /**
     * One of the signed-in creator's own videos. Each read is a tick of platform time: the counts grow, and
     * while some user monitors the video, DOU+ delivers plays at that user's price (playCountPerHundred per 100 yuan).
     */
    static JSONObject platformItem(State st, String cookie, String id) {
        JSONObject a = account(st, cookie);
        if (a == null) return obj("status_code", 8, "status_message", "用户未登录");
        JSONObject v = id == null ? null : st.videos.get(id);
        if (v == null) return obj("status_code", 2, "status_message", "作品不存在");
        if (!v.getString("uid").equals(a.getString("uid"))) return obj("status_code", 3, "status_message", "无权查看该作品");
        long step = ContentActions.grow(st, v);
        long[] dp = st.douplusOf(id);
        for (User u : st.users.values()) {
            MonVideo mv = u.videos.get(id);
            if (mv != null && mv.running) {
                long plays = step * Math.max(1, mv.multiple);
                dp[0] += plays;
                dp[1] += plays * 10_000 / mv.playCountPerHundred;
                break;
            }
        }
        return obj("status_code", 0, "status_message", "", "item_info", obj("item_id", id, "author_uid", a.getString("uid"),
                "desc", v.getString("desc"), "play_count", v.getLongValue("play_count"), "digg_count", v.getLongValue("digg_count"),
                "comment_count", v.getLongValue("comment_count"), "share_count", v.getLongValue("share_count"),
                "douplus", obj("play", dp[0], "cost", dp[1]), "timestamp", st.now() / 1000));
    }

    // ---- the shop authorisation page authorUrl opens (the app's AliAuth web view, JS bridge "tzInterface") ----

    static String aliAuthPage(State st, String path, Map<String, String> q) {
        String[] state = st.aliAuthStates.get(q.getOrDefault("state", ""));
        if (state == null || Long.parseLong(state[1]) < st.now()) return script("authFailure", "授权已过期，请重新打开");
        User u = st.users.get(state[0]);
        if (path.equals("/aliAuth/authorize")) {
            StringBuilder sb = new StringBuilder("<html><body><h3>选择要授权的店铺</h3><ul>");
            for (JSONObject shop : st.shops.values())
                if (owner(st, shop.getString("uid")) == null)
                    sb.append("<li><a href=\"/aliAuth/confirm?state=").append(q.get("state")).append("&shop=").append(shop.getString("uid"))
                            .append("\">").append(shop.getString("nick")).append("</a></li>");
            return sb.append("</ul></body></html>").toString();
        }
        if (!path.equals("/aliAuth/confirm")) return script("authFailure", "未知页面");
        JSONObject shop = st.shops.get(q.getOrDefault("shop", ""));
        if (shop == null) return script("authFailure", "店铺不存在");
        User owner = owner(st, shop.getString("uid"));
        if (owner != null && owner != u) return script("authFailure", "该店铺已被其他账号授权");
        int limit = st.level(u).getIntValue("aliUserLimit");
        if (owner == null && u.shops.size() >= limit) return script("authFailure", "可添加淘宝联盟账号次数已用完（" + limit + " 个）");
        u.shops.add(shop.getString("uid"));
        st.aliAuthStates.remove(q.get("state"));
        return script("authSuccess", shopJson(shop).toJSONString());
    }

    /** The video platform's sign-in page: a link per platform account of the data. */
    static String platformSignInPage(State st) {
        StringBuilder sb = new StringBuilder("<html><body><h3>登录</h3><ul>");
        for (JSONObject a : st.anchors.values())
            if (a.containsKey("cookie"))
                sb.append("<li><a href=\"/passport/login?account=").append(a.getString("uid")).append("\">")
                        .append(a.getString("nickname")).append("</a></li>");
        return sb.append("</ul></body></html>").toString();
    }

    /** The cookie a sign-in to a platform account gives, or null for an unknown account. */
    static String platformSignIn(State st, String account) {
        JSONObject a = account == null ? null : st.anchors.get(account);
        return a != null && a.containsKey("cookie") ? a.getString("cookie") : null;
    }

    private static User owner(State st, String shop) {
        return st.userBy(x -> x.shops.contains(shop));
    }

    private static String script(String fn, String arg) {
        return "<html><body><p>" + arg.replace("<", "&lt;") + "</p><script>window.tzInterface && tzInterface." + fn + "("
                + JSON.toJSONString(arg) + ");</script></body></html>";
    }
}
