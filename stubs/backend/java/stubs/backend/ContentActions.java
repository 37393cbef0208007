/*
 * Stand-in replacement for the app's backend (stubs/backend): NOT the real service. Used by the tests and by
 * the launch command. This file answers /content/api: option lists, the ranked and searched lists of videos,
 * anchors and goods (filters narrow them, pages page them, the user's level caps how many pages), details,
 * trends, the user's followed/monitored lists, and the realtime-check and monitoring counts.
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backend.BackendServer.CONTENT;
import static stubs.backend.BackendServer.Need.*;
import static stubs.backend.State.*;

final class ContentActions {
    private ContentActions() {
    }

    static void register(BackendServer s) {
        s.on(CONTENT, "queryAwemeCat", NONE, c -> obj("catList", obj("data", c.st.data.getJSONArray("awemeCats")),
                "timeRangeList", obj("data", c.st.data.getJSONArray("timeRanges"))));
        s.on(CONTENT, "queryGoodsCat", NONE, c -> obj("catList", obj("data", c.st.data.getJSONArray("goodsCats")),
                "rankList", obj("data", c.st.data.getJSONArray("goodsRanks"))));
        s.on(CONTENT, "queryUserCat", NONE, c -> obj("data", c.st.data.getJSONArray("userCats")));
        s.on(CONTENT, "queryGoodsSortType", NONE, c -> obj("data", c.st.data.getJSONArray("goodsSortTypes")));

        // ---- videos ----
        s.on(CONTENT, "queryAweme", OPTIONAL, c -> {
            String productId = c.opt("product_id");
            long since = c.st.now() - hours(c.opt("timeRange")) * HOUR;
            Predicate<JSONObject> keep = v -> inCat(c, v) && v.getLongValue("createMillis") >= since
                    && (!"true".equals(c.opt("withGoods")) || v.containsKey("product_id"))
                    && (productId == null || productId.equals(v.getString("product_id")));
            return list(c, c.st.videos.values(), keep, byDesc("play_count"), v -> c.st.videoJson(v, c.user));
        });
        s.on(CONTENT, "searchAweme", OPTIONAL, c -> {
            String kw = keyword(c);
            return list(c, c.st.videos.values(), v -> v.getString("desc").contains(kw)
                            || c.st.anchor(v.getString("uid")).getString("nickname").contains(kw),
                    byDesc("play_count"), v -> c.st.videoJson(v, c.user));
        });
        s.on(CONTENT, "queryAwemeDetail", OPTIONAL, c -> {
            JSONObject v = c.st.video(c.str("aweme_id"));
            JSONObject d = c.st.videoJson(v, c.user);
            JSONObject g = c.st.goods.get(v.getString("product_id"));
            d.putAll(obj("timeType", timeTypes(), "updateTimeStr", time(c.st.loadedAt), "cat", c.st.catDesc(v.getString("cat")),
                    "shareUrl", c.st.shareUrl(v), "product_title", g == null ? null : g.getString("title"),
                    "product_detail_url", g == null ? null : g.getString("detail_url"), "duration", v.getString("duration")));
            return obj("data", d);
        });
        s.onArray(CONTENT, "queryAwemeTrend", NONE, c -> trend(c, c.st.video(c.str("aweme_id")), "digg".equals(c.opt("trendType")) ? "digg" : "play"));

        // ---- anchors ----
        s.on(CONTENT, "queryUser", OPTIONAL, c -> {
            String rankType = c.opt("rankType"), timeType = c.opt("timeType");
            Comparator<JSONObject> order = "category".equals(rankType) ? byDesc("hotIndex")
                    : timeType == null || "all".equals(timeType) ? byDesc("follower_count")
                    : Comparator.comparingLong((JSONObject a) -> a.getJSONObject("gain").getLongValue(timeType)).reversed();
            return list(c, c.st.anchors.values(), a -> inCat(c, a) && (!"enterprise".equals(rankType) || a.getBooleanValue("enterprise")),
                    order, a -> c.st.anchorJson(a, c.user));
        });
        s.on(CONTENT, "searchUser", OPTIONAL, c -> {
            String kw = keyword(c);
            return list(c, c.st.anchors.values(), a -> a.getString("nickname").contains(kw) || a.getString("dy_id").contains(kw),
                    byDesc("follower_count"), a -> c.st.anchorJson(a, c.user));
        });
        s.on(CONTENT, "queryUserDetail", OPTIONAL, c -> {
            JSONObject a = c.st.anchor(c.str("uid"));
            JSONObject d = c.st.anchorJson(a, c.user);
            JSONArray awemes = new JSONArray();
            c.st.videos.values().stream().filter(v -> v.getString("uid").equals(a.getString("uid")))
                    .sorted(Comparator.comparingLong((JSONObject v) -> v.getLongValue("createMillis")).reversed())
                    .limit(10).forEach(v -> awemes.add(c.st.videoJson(v, c.user)));
            d.putAll(obj("timeType", timeTypes(), "gender", a.getString("gender"), "region", a.getString("region"),
                    "birthday", a.getString("birthday"), "signature", a.getString("signature"), "awemeList", awemes));
            return obj("data", d);
        });
        s.onArray(CONTENT, "queryUserTrend", NONE, c -> {
            String t = c.opt("trendType");
            return trend(c, c.st.anchor(c.str("uid")), "favorited".equals(t) || "comment".equals(t) ? t : "fans");
        });

        // ---- goods ----
        s.on(CONTENT, "queryGoods", OPTIONAL, c -> {
            String rank = c.opt("rank");
            String series = rank != null && List.of("sales", "views", "play", "goodView").contains(rank) ? rank : "sales";
            return list(c, c.st.goods.values(), g -> inCat(c, g),
                    Comparator.comparingLong((JSONObject g) -> total(g, series)).reversed(), g -> c.st.goodsJson(g, c.user));
        });
        s.on(CONTENT, "searchGoods", OPTIONAL, c -> {
            String kw = keyword(c), sortBy = c.opt("sortBy");
            Comparator<JSONObject> order = "price".equals(sortBy) ? Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price"))
                    : "commission".equals(sortBy) ? Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price") * g.getIntValue("commissionRate"))
                    : Comparator.comparingLong((JSONObject g) -> total(g, "sales"));
            if (!"asc".equals(c.opt("sortType"))) order = order.reversed();
            return list(c, c.st.goods.values(), g -> inCat(c, g) && g.getString("title").contains(kw), order, g -> c.st.goodsJson(g, c.user));
        });
        s.on(CONTENT, "queryGoodsDetail", OPTIONAL, c -> {
            JSONObject g = c.st.goodsItem(c.str("product_id"));
            JSONObject d = c.st.goodsJson(g, c.user);
            d.putAll(obj("timeType", timeTypes(), "detail_url", g.getString("detail_url"), "showSalesTrend", true,
                    "showViewTrend", true, "showPlayTrend", true, "showGoodViewTrend", true));
            return obj("data", d);
        });
        s.onArray(CONTENT, "queryGoodsTrend", NONE, c -> {
            String t = c.opt("trendType");
            return trend(c, c.st.goodsItem(c.str("product_id")), List.of("views", "play", "goodView").contains(String.valueOf(t)) ? t : "sales");
        });
        s.on(CONTENT, "queryGoodsDetailByTpwd", NONE, c -> {
            String text = c.str("tpwd");
            for (JSONObject g : c.st.goods.values())
                if (text.contains(g.getString("tpwd"))) return obj("goodsId", g.getString("product_id"));
            return null; // the app itself says "没有找到对应商品" when goodsId is absent
        });

        // ---- the user's own lists and counts ----
        s.on(CONTENT, "favoriteAweme", USER, c -> mine(c, c.user.favAwemes, c.st.videos, v -> c.st.videoJson(v, c.user)));
        s.on(CONTENT, "favoriteUser", USER, c -> mine(c, c.user.favUsers, c.st.anchors, a -> c.st.anchorJson(a, c.user)));
        s.on(CONTENT, "monitoringGoods", USER, c -> mine(c, c.user.monGoods, c.st.goods, g -> c.st.goodsJson(g, c.user)));
        s.on(CONTENT, "queryLastCount", USER, c -> obj("lastCount", c.st.checksLeft(c.user), "cardLevel", c.user.cardLevel));
        s.on(CONTENT, "queryMonitoringCount", USER, c -> {
            User u = c.user;
            JSONObject l = c.st.level(u);
            JSONArray levels = c.st.data.getJSONArray("levels");
            int anchors = l.getIntValue("anchorLimit"), goods = l.getIntValue("goodsLimit");
            return obj("cardLevel", u.cardLevel, "lastCount", Math.max(0, anchors - u.monUsers.size()), "totalCount", anchors,
                    "usedValue", u.monUsers.size(), "lastGoodsCount", Math.max(0, goods - u.monGoods.size()), "totalGoodsCount", goods,
                    "usedGoodsCount", u.monGoods.size(), "silverGoodCount", levels.getJSONObject(1).getIntValue("goodsLimit"),
                    "goldGoodCount", levels.getJSONObject(2).getIntValue("goodsLimit"));
        });
        s.on(CONTENT, "queryPlayCount", USER, c -> {
            JSONObject v = c.st.video(c.str("awemeId"));
            if (c.st.checksLeft(c.user) == 0) throw refuse(OVER_QUOTA, "今日实时查询次数已用完");
            c.user.checksUsed++;
            grow(c.st, v);
            long play = v.getLongValue("play_count");
            return obj("playCount", play, "shareCount", v.getLongValue("share_count"), "forwardCount", v.getLongValue("forward_count"),
                    "commentCount", v.getLongValue("comment_count"), "diggCount", v.getLongValue("digg_count"),
                    "diggRate", percent(v.getLongValue("digg_count"), play), "dateTime", time(c.st.now()));
        });
    }

    /** One tick of platform time for a video: counts grow by about a half-hour of its today's pace. Returns the play step. */
    static long grow(State st, JSONObject v) {
        long step = Math.max(1, v.getJSONObject("daily").getJSONArray("play").getLongValue(30) / 48);
        v.put("play_count", v.getLongValue("play_count") + step);
        v.put("digg_count", v.getLongValue("digg_count") + step / 30);
        v.put("comment_count", v.getLongValue("comment_count") + step / 300);
        v.put("share_count", v.getLongValue("share_count") + step / 500);
        v.put("updateMillis", st.now());
        return step;
    }

    static String sharePage(State st, String awemeId) {
        JSONObject v = st.videos.get(awemeId);
        return v == null ? "<html><body>作品不存在</body></html>"
                : "<html><body><h3>" + v.getString("desc") + "</h3><img src=\"" + v.getString("coverUrl") + "\"></body></html>";
    }

    private static JSONObject list(BackendServer.Call c, Collection<JSONObject> all, Predicate<JSONObject> keep,
                                   Comparator<JSONObject> order, Function<JSONObject, JSONObject> render) {
        List<JSONObject> items = all.stream().filter(keep).sorted(order).map(render).collect(Collectors.toList());
        return page(items, c.pageNo(), c.pageSize(), c.st.level(c.user).getIntValue("maxPages"));
    }

    /** The user's own list, most recently added first, narrowed by the same "cat" filter as the ranked lists. */
    private static JSONObject mine(BackendServer.Call c, Collection<String> ids, java.util.Map<String, JSONObject> items,
                                   Function<JSONObject, JSONObject> render) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids) {
            JSONObject item = items.get(id);
            if (item != null && inCat(c, item)) out.add(0, render.apply(item));
        }
        return page(out, c.pageNo(), c.pageSize(), 0);
    }

    private static boolean inCat(BackendServer.Call c, JSONObject item) {
        String cat = c.opt("cat");
        return cat == null || cat.isEmpty() || "all".equals(cat) || cat.equals(item.getString("cat"));
    }

    private static long hours(String timeRange) {
        return "day".equals(timeRange) ? 24 : "month".equals(timeRange) ? 24 * 30 : "all".equals(timeRange) ? 24 * 3650 : 24 * 7;
    }

    private static String keyword(BackendServer.Call c) {
        return c.opt("keyword") != null ? c.str("keyword") : c.str("keywords");
    }

    private static Comparator<JSONObject> byDesc(String key) {
        return Comparator.comparingLong((JSONObject o) -> o.getLongValue(key)).reversed();
    }

    private static JSONArray timeTypes() {
        return new JSONArray(List.of("yesterday", "week", "month", "today"));
    }

    private static JSONArray trend(BackendServer.Call c, JSONObject item, String series) {
        String timeType = c.opt("timeType");
        if (!List.of("yesterday", "month", "today").contains(String.valueOf(timeType))) timeType = "week";
        return c.st.trend(item.getJSONObject("daily").getJSONArray(series), timeType);
    }
}
