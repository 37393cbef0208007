/*
 * Stand-in replacement for the app's backend (stubs/backend): NOT the real service. Used by the tests and by
 * the launch command. This file holds the server's state: what it loads from data.json (categories, anchors,
 * videos, goods, shops and orders, seed users with their messages, bills and monitored videos) and what the
 * app changes afterwards (users, sessions, favourites, monitors, shop and platform accounts, balances).
 * Seed times are given as "minutes/hours/days ago" and turned into instants at load, so "today" and
 * "last 7 days" filters keep working whatever day it is. Every answer is computed from this state.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A refused call: non-zero status and a message for the app. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final int SIGNED_OUT = 1000, NEED_INVITE = 1001, BAD_FIELD = 1002, OVER_QUOTA = 1003,
            NO_BALANCE = 1004, NOT_FOUND = 1005, CONFLICT = 1006;

    static Refused refuse(int status, String msg) {
        return new Refused(status, msg);
    }

    static final class Session {
        final String token, uid;
        final long expires;

        Session(String token, String uid, long expires) {
            this.token = token;
            this.uid = uid;
            this.expires = expires;
        }
    }

    /** One row of a monitored video's detail list, written by uploadTiktokVideo (or seeded). */
    static final class Detail {
        long time, run, douPlusPlay, douPlusCost;   // run: start of the monitoring run it was uploaded in
    }

    static final class MonVideo {
        String videoId, dyUid, title, pid, videoUrl;
        long period, createTime, lastPlay, lastCost;
        int multiple, playCountPerHundred, openType;
        boolean running;
        final List<long[]> runs = new ArrayList<>();       // {start, end}; end 0 while running
        final List<Detail> details = new ArrayList<>();
    }

    static final class User {
        String uid, shortId, unionId, mobile, nick, avatar, inviter, pushId;
        int cardLevel, withdrawStatus, checksUsed;
        LocalDate checksDay;
        long balance, createTime;
        boolean bound, showDialog = true, push = true;
        final Set<String> favAwemes = new LinkedHashSet<>(), favUsers = new LinkedHashSet<>(),
                monGoods = new LinkedHashSet<>(), monUsers = new LinkedHashSet<>(),
                shops = new LinkedHashSet<>(), tiktok = new LinkedHashSet<>(), seenDialogs = new LinkedHashSet<>();
        final Map<String, MonVideo> videos = new LinkedHashMap<>();
        final List<JSONObject> messages = new ArrayList<>();   // newest first
        final List<JSONObject> bills = new ArrayList<>();      // newest first
    }

    final String base;
    final long loadedAt = System.currentTimeMillis();
    final JSONObject data, settings;
    final Map<String, JSONObject> anchors = new LinkedHashMap<>(), videos = new LinkedHashMap<>(),
            goods = new LinkedHashMap<>(), shops = new LinkedHashMap<>(), pages = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, JSONObject> wxByName = new LinkedHashMap<>(), wxTokens = new HashMap<>();
    final Set<String> usedWxCodes = new LinkedHashSet<>();
    final Map<String, String[]> aliAuthStates = new HashMap<>(); // state -> {uid, expiresMillis}
    final Map<String, long[]> douplus = new HashMap<>();      // aweme_id -> {play, cost cents} on the platform
    final List<JSONObject> feedback = new ArrayList<>();
    final int[] hourShape;
    private int nextUid = 100001;

    State(String json, String base) {
        this.base = base;
        data = JSON.parseObject(json.replace("{base}", base), Feature.OrderedField);
        settings = data.getJSONObject("settings");
        long now = now();
        for (JSONObject a : objects(data.getJSONArray("anchors"))) anchors.put(a.getString("uid"), a);
        for (JSONObject v : objects(data.getJSONArray("videos"))) {
            v.put("createMillis", now - v.getLongValue("ageHours") * HOUR);
            videos.put(v.getString("aweme_id"), v);
        }
        for (JSONObject g : objects(data.getJSONArray("goods"))) goods.put(g.getString("product_id"), g);
        for (JSONObject s : objects(data.getJSONArray("shops"))) shops.put(s.getString("uid"), s);
        for (JSONObject o : objects(data.getJSONArray("orders"))) {
            o.put("payMillis", now - o.getLongValue("agoMinutes") * MIN);
            orders.add(o);
        }
        orders.sort((a, b) -> Long.compare(b.getLongValue("payMillis"), a.getLongValue("payMillis")));
        for (JSONObject w : objects(data.getJSONArray("wxIdentities"))) wxByName.put(w.getString("name"), w);
        JSONObject p = data.getJSONObject("pages");
        for (String k : p.keySet()) pages.put(k, p.getJSONObject(k));
        hourShape = data.getJSONArray("hourShape").toJavaObject(int[].class);
        for (JSONObject u : objects(data.getJSONArray("users"))) loadUser(u, now);
    }

    private void loadUser(JSONObject j, long now) {
        User u = new User();
        u.uid = j.getString("uid");
        nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
        u.shortId = j.getString("shortId");
        u.unionId = j.getString("unionId");
        u.mobile = j.getString("mobile");
        u.nick = j.getString("nick");
        u.avatar = j.getString("avatar");
        u.inviter = j.getString("inviter");
        u.bound = true;
        u.cardLevel = j.getIntValue("cardLevel");
        u.balance = j.getLongValue("balance");
        u.createTime = now - j.getLongValue("createdDaysAgo") * DAY;
        u.checksUsed = j.getIntValue("checksUsed");
        u.checksDay = today();
        u.showDialog = j.getBooleanValue("showDialog");
        u.push = j.getBooleanValue("push");
        Map<String, Set<String>> sets = Map.of("favAwemes", u.favAwemes, "favUsers", u.favUsers, "monGoods", u.monGoods,
                "monUsers", u.monUsers, "shops", u.shops, "tiktok", u.tiktok);
        sets.forEach((key, set) -> set.addAll(j.getJSONArray(key).toJavaList(String.class)));
        for (JSONObject m : objects(j.getJSONArray("messages"))) {
            m.put("timeMillis", now - m.getLongValue("agoMinutes") * MIN);
            u.messages.add(m);
        }
        u.messages.sort((a, b) -> Long.compare(b.getLongValue("timeMillis"), a.getLongValue("timeMillis")));
        for (JSONObject b : objects(j.getJSONArray("bills"))) {
            b.put("timeMillis", now - b.getLongValue("agoMinutes") * MIN);
            u.bills.add(b);
        }
        u.bills.sort((a, b) -> Long.compare(b.getLongValue("timeMillis"), a.getLongValue("timeMillis")));
        for (JSONObject m : objects(j.getJSONArray("monitorVideos"))) {
            JSONObject v = video(m.getString("videoId"));
            MonVideo mv = newMonVideo(v);
            mv.period = m.getLongValue("period");
            mv.multiple = m.getIntValue("multiple");
            mv.playCountPerHundred = m.getIntValue("playCountPerHundred");
            mv.openType = m.getIntValue("openType");
            mv.createTime = now - m.getLongValue("createdAgoMinutes") * MIN;
            mv.running = m.getBooleanValue("running");
            for (JSONObject r : objects(m.getJSONArray("runs")))
                mv.runs.add(new long[]{now - r.getLongValue("startAgo") * MIN, r.containsKey("endAgo") ? now - r.getLongValue("endAgo") * MIN : 0});
            long[] dp = douplusOf(mv.videoId);
            for (JSONObject d : objects(m.getJSONArray("details"))) {
                Detail row = new Detail();
                row.time = now - d.getLongValue("agoMinutes") * MIN;
                row.douPlusPlay = d.getLongValue("douPlusPlay");
                row.douPlusCost = d.getLongValue("douPlusCost");
                for (long[] r : mv.runs) if (row.time >= r[0] && (r[1] == 0 || row.time < r[1])) row.run = r[0];
                mv.details.add(row);
                dp[0] += row.douPlusPlay;
                dp[1] += row.douPlusCost;
            }
            mv.details.sort((a, b) -> Long.compare(b.time, a.time));
            mv.lastPlay = dp[0];
            mv.lastCost = dp[1];
            u.videos.put(mv.videoId, mv);
        }
        users.put(u.uid, u);
    }

    // ---- users and sessions ----

    User newUser(String unionId, String nick, String avatar) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        do u.shortId = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); while (userByShortId(u.shortId) != null);
        u.unionId = unionId;
        u.nick = nick;
        u.avatar = avatar;
        u.createTime = now();
        u.checksDay = today();
        u.bound = !settings.getBooleanValue("inviteRequired");
        JSONObject w = data.getJSONObject("welcomeMessage");
        JSONObject m = obj("uuid", "m-" + u.uid + "-1", "title", w.getString("title"), "iconUrl", base + "/img/msg-icon.png",
                "content", new JSONArray(List.of(obj("content", w.getString("text")))),
                "scheme", w.getString("scheme"), "schemeLabel", w.getString("schemeLabel"), "timeMillis", now(), "read", false);
        u.messages.add(m);
        users.put(u.uid, u);
        return u;
    }

    User userBy(java.util.function.Predicate<User> p) {
        for (User u : users.values()) if (p.test(u)) return u;
        return null;
    }

    User userByShortId(String code) {
        return userBy(u -> u.shortId.equalsIgnoreCase(code));
    }

    Session newSession(User u) {
        Session s = new Session(randomCode("0123456789abcdef", 32), u.uid, now() + settings.getLongValue("sessionDays") * DAY);
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expires < now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    JSONObject level(User u) {
        JSONArray levels = data.getJSONArray("levels");
        return levels.getJSONObject(Math.max(0, Math.min(u == null ? 0 : u.cardLevel, levels.size() - 1)));
    }

    /** Realtime checks left today (the counter resets each day). */
    int checksLeft(User u) {
        if (!today().equals(u.checksDay)) {
            u.checksDay = today();
            u.checksUsed = 0;
        }
        return Math.max(0, level(u).getIntValue("checkLimit") - u.checksUsed);
    }

    /** The app treats the platform-account limit as the shop-account limit (AccountItemCreator). */
    int tiktokLimit(User u) {
        JSONObject l = level(u);
        return l.containsKey("tiktokUserLimit") ? l.getIntValue("tiktokUserLimit") : l.getIntValue("aliUserLimit");
    }

    void addBill(User u, String title, long cents) {
        u.balance += cents;
        u.bills.add(0, obj("title", title, "money", cents, "timeMillis", now()));
    }

    // ---- lookups that refuse unknown ids ----

    JSONObject video(String id) {
        JSONObject v = id == null ? null : videos.get(id);
        if (v == null) throw refuse(NOT_FOUND, "视频不存在");
        return v;
    }

    JSONObject anchor(String id) {
        JSONObject a = id == null ? null : anchors.get(id);
        if (a == null) throw refuse(NOT_FOUND, "主播不存在");
        return a;
    }

    JSONObject goodsItem(String id) {
        JSONObject g = id == null ? null : goods.get(id);
        if (g == null) throw refuse(NOT_FOUND, "商品不存在");
        return g;
    }

    MonVideo newMonVideo(JSONObject v) {
        MonVideo mv = new MonVideo();
        mv.videoId = v.getString("aweme_id");
        mv.dyUid = v.getString("uid");
        mv.title = v.getString("desc");
        mv.pid = v.getString("product_id");
        mv.videoUrl = shareUrl(v);
        mv.createTime = now();
        return mv;
    }

    long[] douplusOf(String awemeId) {
        return douplus.computeIfAbsent(awemeId, k -> new long[2]);
    }

    String shareUrl(JSONObject v) {
        return base + "/share/video/" + v.getString("aweme_id");
    }

    // ---- rendering of list items (fields as the app's parsers read them) ----

    String catDesc(String cat) {
        for (JSONObject o : objects(data.getJSONArray("awemeCats"))) if (o.getString("value").equals(cat)) return o.getString("desc");
        return cat;
    }

    private void putCategory(JSONObject out, String cat) {
        out.put("serverCategory", catDesc(cat));
        JSONArray colors = data.getJSONObject("catColors").getJSONArray(cat);
        if (colors != null) {
            out.put("categoryBg", colors.getString(0));
            out.put("categoryColor", colors.getString(1));
        }
    }

    JSONObject videoJson(JSONObject v, User u) {
        JSONObject a = anchors.get(v.getString("uid"));
        long play = v.getLongValue("play_count");
        JSONObject o = obj("aweme_id", v.getString("aweme_id"), "uid", v.getString("uid"), "desc", v.getString("desc"),
                "coverUrl", v.getString("coverUrl"), "play_count", play, "digg_count", v.getLongValue("digg_count"),
                "comment_count", v.getLongValue("comment_count"), "share_count", v.getLongValue("share_count"),
                "forward_count", v.getLongValue("forward_count"),
                "digg_rate", percent(v.getLongValue("digg_count"), play), "share_rate", percent(v.getLongValue("share_count"), play),
                "forward_rate", percent(v.getLongValue("forward_count"), play),
                "createTime", time(v.getLongValue("createMillis")), "updateTime", time(v.containsKey("updateMillis") ? v.getLongValue("updateMillis") : loadedAt),
                "subscribe", u != null && u.favAwemes.contains(v.getString("aweme_id")),
                "nickname", a == null ? null : a.getString("nickname"), "avatar", a == null ? null : a.getString("avatarUrl"),
                "isDel", false, "product_id", v.getString("product_id"));
        putCategory(o, v.getString("cat"));
        return o;
    }

    JSONObject anchorJson(JSONObject a, User u) {
        return obj("uid", a.getString("uid"), "nickname", a.getString("nickname"), "avatarUrl", a.getString("avatarUrl"),
                "dy_id", a.getString("dy_id"), "follower_count", a.getLongValue("follower_count"),
                "total_favorited", a.getLongValue("total_favorited"), "aweme_count", a.getLongValue("aweme_count"),
                "updateTime", time(loadedAt), "hotIndex", a.getString("hotIndex"), "cat", catDesc(a.getString("cat")),
                "subscribe", u != null && u.favUsers.contains(a.getString("uid")),
                "isMonitoring", u != null && u.monUsers.contains(a.getString("uid")));
    }

    JSONObject goodsJson(JSONObject g, User u) {
        JSONObject o = obj("product_id", g.getString("product_id"), "image", g.getString("image"), "title", g.getString("title"),
                "price", g.getString("price"), "market_price", g.getString("market_price"), "attributes", g.getJSONArray("attributes"),
                "coupon", g.getString("coupon"), "isMonitor", u != null && u.monGoods.contains(g.getString("product_id")),
                "isRank", salesRank(g) < 10, "sales", total(g, "sales"), "commissionRate", g.getIntValue("commissionRate"));
        putCategory(o, g.getString("cat"));
        return o;
    }

    private int salesRank(JSONObject g) {
        long mine = total(g, "sales");
        int rank = 0;
        for (JSONObject other : goods.values()) if (total(other, "sales") > mine) rank++;
        return rank;
    }

    /** Sum of the last 30 days (not today) of one of the item's daily series. */
    static long total(JSONObject item, String series) {
        JSONArray d = item.getJSONObject("daily").getJSONArray(series);
        long sum = 0;
        for (int i = 0; i < 30 && i < d.size(); i++) sum += d.getLongValue(i);
        return sum;
    }

    // ---- trends: 24 hourly points (yesterday), 7 / 30 daily points, hourly points so far (today) ----

    /** daily has 31 values: the 30 days before today, then today's running total. */
    JSONArray trend(JSONArray daily, String timeType) {
        JSONArray out = new JSONArray();
        LocalDate today = today();
        int shapeSum = 0;
        for (int w : hourShape) shapeSum += w;
        if ("yesterday".equals(timeType) || "today".equals(timeType)) {
            boolean isToday = "today".equals(timeType);
            long day = daily.getLongValue(isToday ? 30 : 29);
            int hours = isToday ? Instant.ofEpochMilli(now()).atZone(ZONE).getHour() + 1 : 24;
            for (int h = 0; h < hours; h++)
                out.add(obj("time", isToday ? String.valueOf(h) : String.format("%02d:00", h),
                        "count", day * hourShape[h] / shapeSum, "isNull", day == 0));
        } else {
            int n = "month".equals(timeType) ? 30 : 7;
            for (int i = 30 - n; i < 30; i++) {
                long c = daily.getLongValue(i);
                out.add(obj("time", today.minusDays(30 - i).format(DateTimeFormatter.ofPattern("MM-dd")), "count", c, "isNull", c == 0));
            }
        }
        return out;
    }

    // ---- time ----

    long now() {
        return System.currentTimeMillis();
    }

    LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZONE).toLocalDate();
    }

    long startOfToday() {
        return today().atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** Monitoring ranges (int timeType): 0 today, 1 yesterday, 2 last 7 days, 3 last 30 days, other all. */
    long[] range(int timeType) {
        long today = startOfToday(), now = now();
        switch (timeType) {
            case 0: return new long[]{today, Long.MAX_VALUE};
            case 1: return new long[]{today - DAY, today};
            case 2: return new long[]{now - 7 * DAY, Long.MAX_VALUE};
            case 3: return new long[]{now - 30 * DAY, Long.MAX_VALUE};
            default: return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    static boolean in(long[] range, long t) {
        return t >= range[0] && t < range[1];
    }

    static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String shortTime(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
    }

    // ---- small helpers ----

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static String percent(long part, long whole) {
        return whole == 0 ? "0%" : String.format("%.1f%%", part * 100.0 / whole);
    }

    /** Return on DOU+ spend: (income - cost) / cost, "--" when nothing was spent. */
    static String ratio(long incomeCents, long costCents) {
        return costCents == 0 ? "--" : String.format("%.1f%%", (incomeCents - costCents) * 100.0 / costCents);
    }

    static String randomCode(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    /**
     * One page of a list as the app's list parsers read it: {count, isOver, isDenied, data}. Pages count from 0.
     * maxPages (from the user's level, 0 = no limit) stops paging early with isDenied.
     */
    static JSONObject page(Collection<JSONObject> all, int page, int pageSize, int maxPages) {
        List<JSONObject> list = new ArrayList<>(all);
        int size = pageSize > 0 && pageSize <= 100 ? pageSize : 20;
        int from = Math.max(0, page) * size;
        boolean denied = maxPages > 0 && page >= maxPages;
        List<JSONObject> items = denied || from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
        boolean over = denied || from + size >= list.size();
        if (!over && maxPages > 0 && page + 1 >= maxPages) {
            over = true;
            denied = true;
        }
        return obj("count", (long) list.size(), "isOver", over, "isDenied", denied, "data", new JSONArray(new ArrayList<>(items)));
    }
}
