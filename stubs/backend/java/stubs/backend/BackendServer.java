/*
 * Stand-in replacement for the app's backend (stubs/backend): NOT the real service. A plain HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver + fastjson), used by the tests (in-process, start(0)) and by the launch
 * command (java stubs.backend.BackendServer [port] [dataFile]). It starts from data.json and keeps what the app
 * changes; no answer is canned. It also answers the outside hosts the app calls (Wx OAuth, the video
 * platform's creator API, the feedback report) on the same port, under the paths the app's code builds.
 *
 * Envelope: POST body {"api": action, "data": {...}} (bytes as sent: the app's EncryUtils stand-in passes them
 * through); answer {"status", "msg", "result"}, status 0 = success. result is always present ({} or [] when
 * there is nothing to say) because the app's ObjectResponse/ArrayResponse treat a missing result as failure.
 * Paged lists: result {count, isOver, isDenied, data:[...]}, page counted from 0, pageSize 20.
 * Refusals: 1000 signed out (no/unknown/expired session: the app logs out), 1001 invite code still needed,
 * 1002 missing/bad field, 1003 over the level's quota, 1004 not enough balance, 1005 unknown id,
 * 1006 conflict (already done / owned elsewhere), 404 unknown action.
 *
 * Session: sign-in answers (loginWx, bindShortId) set the cookie "sid" (Path=/, Max-Age 30 days); the
 * app's PersistentCookieJar sends it back. The same token is the answer's sid; its pSid is the account's own
 * invite code (shortId) once the account is complete (a new account has no pSid until bindShortId gives it an
 * inviter: the app then asks for one).
 *
 * Actions answered (action -> path). L=/account/loginApi A=/account/api C=/content/api M=/account/monitorApi.
 *   L: globalSetting, loginWx {unionId, nick, avatar}
 *   A: bindShortId {scode}, getMePageInfo, levelInfo (+ tiktokUserLimit), addFavouriteAweme / removeFavouriteAweme
 *      {aweme_id}, addFavouriteDyUser / removeFavouriteDyUser {dyUserUid}, addMonitoring / removeMonitoring
 *      {dyUserUid}, addMonitoringGoods / removeMonitoringGoods {product_id}, messageList {page}, clickMessage {uuid},
 *      delOneMessage {uuid}, delAllMessage, messageSetting, setDialog {showDialog}, setPush {push}, dialog,
 *      sharePages (result is an array), uploadXiaomiPushId {pushId}, withdraw {name, aliPayId, money cents},
 *      balanceDetails {page}, del (ends the session: DeleteRequest's meaning is not in the code; read as sign-out),
 *      receiveMessage {uuid, action} (marks the dialog/message as received)
 *   C: queryAwemeCat, queryAweme {page, cat, timeRange day|week|month, withGoods, product_id}, queryAwemeDetail
 *      {aweme_id}, queryAwemeTrend {aweme_id, timeType yesterday|week|month|today, trendType digg|-} (array),
 *      queryUserCat, queryUser {page, cat, rankType fans|enterprise|category, timeType day|week|month|all},
 *      queryUserDetail {uid}, queryUserTrend {uid, timeType, trendType favorited|comment|fans} (array),
 *      queryGoodsCat, queryGoods {page, cat, rank}, queryGoodsDetail {product_id}, queryGoodsTrend {product_id,
 *      timeType, trendType sales|views|play|goodView} (array), queryGoodsDetailByTpwd {tpwd}, favoriteAweme {page},
 *      favoriteUser {page}, monitoringGoods {page}, queryLastCount, queryMonitoringCount, queryPlayCount {awemeId}
 *      (uses one realtime check), queryGoodsSortType (result {data:[options]}), searchGoods {keyword, page,
 *      sortType asc|desc, sortBy sales|price|commission}, searchAweme {keyword, page}, searchUser {keyword, page}
 *   M: authorUrl, getAliUserList {page}, getAliUserById {uid}, delAliUser {uid}, getAliMonitorData {uid, timeType},
 *      aliOrder {id, type 0 video|1 shop, timeType, page}, checkTiktokUser {dyUidList} (registers the platform
 *      accounts, quota = tiktokUserLimit), delTiktokUser {dyUid}, parseVideo {videoUrl}, startVideo / stopVideo /
 *      delVideo {videoId}, getTiktokMonitorData {videoId, timeType}, getVideoDetailList / getVideoSummaryList
 *      {videoId, page, timeType}, clearVideoDetailList / clearVideoSummaryList {videoId, timeType (absent = all)},
 *      uploadTiktokVideo {videoId, dataSrc, timestamp, endTimestamp}, addVideo {videoUrl, period, multiple, title,
 *      pid, playCountPerHundred, openType}, alterVideo {videoId, period, multiple, playCountPerHundred, openType},
 *      getVideoList {page, timeType}, getVideoById {videoId}
 * Monitoring timeType (int): 0 today, 1 yesterday, 2 last 7 days, 3 last 30 days, other = all.
 *
 * Outside hosts, same port (point the app's settings at http://127.0.0.1:<port>):
 *   GET /sns/oauth2/access_token?code&appid&secret&grant_type   (code "alice", "alice-2"... signs in the Wx
 *       identity before the first '-'; data.json has alice and bob (complete accounts) and carol (no account);
 *       any other name is a new identity; each code works once)
 *   GET /sns/userinfo?access_token&openId
 *   GET /aweme/v1/bluev/user/info (Cookie)   GET /aweme/v1/bluev/item/info?id (Cookie; each read is one tick of
 *       platform time: play counts grow, and DOU+ plays/costs grow while the video is being monitored)
 *   POST /report/msg (FeedbackRequest)   POST any other path with an envelope: RawBodyRequest from the web bridge
 *   GET /aliAuth/authorize?state, /aliAuth/confirm?state&shop (the page authorUrl opens; calls tzInterface.authSuccess)
 *   GET / (the video platform's sign-in page: its accounts), /passport/login?account (sets that account's cookie)
 *   GET /img/<name>.png (generated picture), /share/video/<aweme_id>, and the pages listed in data.json "pages".
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.backend.State.*;

public final class BackendServer {
    static final String LOGIN = "/account/loginApi", ACCOUNT = "/account/api", CONTENT = "/content/api", MONITOR = "/account/monitorApi";

    /** NONE: no session looked at; OPTIONAL: a complete session personalises; PENDING: any session; USER: complete one. */
    enum Need { NONE, OPTIONAL, PENDING, USER }

    interface Action {
        Object run(Call c);
    }

    record Route(String path, Need need, boolean array, Action action) {
    }

    /** One API call: its data, the caller's session and user, and the cookies to set on the answer. */
    static final class Call {
        final State st;
        final JSONObject data;
        final Session session;
        final User user;
        final List<String> cookies = new ArrayList<>();

        Call(State st, JSONObject data, Session session, User user) {
            this.st = st;
            this.data = data;
            this.session = session;
            this.user = user;
        }

        String str(String key) {
            String v = opt(key);
            if (v == null || v.isEmpty()) throw refuse(BAD_FIELD, "缺少参数 " + key);
            return v;
        }

        String opt(String key) {
            String v = data.getString(key);
            return v == null ? null : v.trim();
        }

        long num(String key) {
            try {
                return Long.parseLong(str(key));
            } catch (NumberFormatException e) {
                throw refuse(BAD_FIELD, "参数 " + key + " 不是数字");
            }
        }

        int num(String key, int dflt) {
            return opt(key) == null ? dflt : (int) num(key);
        }

        boolean bool(String key) {
            str(key);
            return data.getBooleanValue(key);
        }

        int pageNo() {
            return num("page", 0);
        }

        int pageSize() {
            return num("pageSize", st.settings.getIntValue("pageSize"));
        }

        void signIn(Session s) {
            cookies.add("sid=" + s.token + "; Max-Age=" + (s.expires - st.now()) / 1000 + "; Path=/; HttpOnly");
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final State st;
    private final Map<String, byte[]> images = new HashMap<>();

    private BackendServer(int port, String json) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        st = new State(json, "http://127.0.0.1:" + http.getAddress().getPort());
        AccountActions.register(this);
        ContentActions.register(this);
        MonitorActions.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    void on(String path, String action, Need need, Action a) {
        routes.put(action, new Route(path, need, false, a));
    }

    void onArray(String path, String action, Need need, Action a) {
        routes.put(action, new Route(path, need, true, a));
    }

    /**
     * For tests: starts on the port (0 = a free one) with the data from the class path resource /stubs/backend/data.json.
     * There is one data file, no copy: the build puts stubs/backend/data.json itself on the test class path.
     */
    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/data.json")) {
            if (in == null) throw new IllegalStateException("class path resource /stubs/backend/data.json not found");
            return new BackendServer(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer start(int port, Path dataFile) {
        try {
            return new BackendServer(port, Files.readString(dataFile));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** java stubs.backend.BackendServer [port, 0 = free] [dataFile, default: class path resource, else stubs/backend/data.json] */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s;
        if (args.length > 1) s = start(port, Paths.get(args[1]));
        else if (BackendServer.class.getResource("/stubs/backend/data.json") != null) s = start(port);
        else s = start(port, Paths.get("stubs/backend/data.json"));
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return st.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests: ends every session, as if they had all expired. */
    public void expireSessions() {
        synchronized (st) {
            st.sessions.clear();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                byte[] body = ex.getRequestBody().readAllBytes();
                if (path.equals("/report/msg")) {
                    JSONObject fb = parse(body);
                    synchronized (st) {
                        st.feedback.add(fb == null ? obj("raw", new String(body, StandardCharsets.UTF_8)) : fb);
                    }
                    send(ex, 200, "application/json", JSON.toJSONBytes(obj("code", 0, "msg", "ok")));
                } else {
                    api(ex, path, body);
                }
                return;
            }
            synchronized (st) {
                if (path.equals("/sns/oauth2/access_token")) json(ex, AccountActions.wxAccessToken(st, q));
                else if (path.equals("/sns/userinfo")) json(ex, AccountActions.wxUserInfo(st, q));
                else if (path.equals("/aweme/v1/bluev/user/info")) json(ex, MonitorActions.platformUser(st, ex.getRequestHeaders().getFirst("Cookie")));
                else if (path.equals("/aweme/v1/bluev/item/info")) json(ex, MonitorActions.platformItem(st, ex.getRequestHeaders().getFirst("Cookie"), q.get("id")));
                else if (path.startsWith("/aliAuth/")) html(ex, MonitorActions.aliAuthPage(st, path, q));
                else if (path.equals("/")) html(ex, MonitorActions.platformSignInPage(st));
                else if (path.equals("/passport/login")) {
                    String cookie = MonitorActions.platformSignIn(st, q.get("account"));
                    if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie + "; Path=/");
                    html(ex, "<html><body><p>" + (cookie != null ? "已登录" : "账号不存在") + "</p></body></html>");
                }
                else if (path.startsWith("/img/") && path.endsWith(".png")) send(ex, 200, "image/png", image(path.substring(5)));
                else if (path.startsWith("/share/video/")) html(ex, ContentActions.sharePage(st, path.substring(13)));
                else if (st.pages.containsKey(path)) {
                    JSONObject p = st.pages.get(path);
                    send(ex, 200, p.getString("type") + "; charset=utf-8", p.getString("body").getBytes(StandardCharsets.UTF_8));
                } else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        JSONObject req = parse(body);
        String action = req == null ? null : req.getString("api");
        Route route = action == null ? null : routes.get(action);
        boolean apiPath = path.equals(LOGIN) || path.equals(ACCOUNT) || path.equals(CONTENT) || path.equals(MONITOR);
        List<String> cookies = List.of();
        JSONObject answer;
        if (req == null) {
            answer = envelope(BAD_FIELD, "请求格式错误", new JSONObject());
        } else if (route == null || (apiPath && !route.path().equals(path))) {
            answer = envelope(404, "unknown api " + action + " on " + path, new JSONObject());
        } else {
            Object empty = route.array() ? new JSONArray() : new JSONObject();
            JSONObject data = req.getJSONObject("data");
            synchronized (st) {
                try {
                    Call c = call(route.need(), data == null ? new JSONObject() : data, cookie(ex, "sid"));
                    Object result = route.action().run(c);
                    cookies = c.cookies;
                    answer = result instanceof Message m ? envelope(0, m.msg(), m.result()) : envelope(0, "", result == null ? empty : result);
                } catch (Refused r) {
                    answer = envelope(r.status, r.getMessage(), empty);
                } catch (RuntimeException e) { // a field of the wrong type, e.g. a string where a list belongs
                    answer = envelope(BAD_FIELD, "参数错误：" + e.getMessage(), empty);
                }
            }
        }
        for (String c : cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        json(ex, answer);
    }

    /** A success answer with a message of its own (withdraw's message is what the app shows). */
    record Message(String msg, Object result) {
    }

    private Call call(Need need, JSONObject data, String token) {
        Session s = need == Need.NONE ? null : st.session(token);
        User u = s == null ? null : st.users.get(s.uid);
        if (need == Need.PENDING || need == Need.USER) {
            if (u == null) throw refuse(SIGNED_OUT, "登录已失效，请重新登录");
            if (need == Need.USER && !u.bound) throw refuse(NEED_INVITE, "请先填写邀请码");
        }
        return new Call(st, data, s, need == Need.PENDING || u == null || u.bound ? u : null);
    }

    private static JSONObject envelope(int status, String msg, Object result) {
        return obj("status", status, "msg", msg, "result", result);
    }

    private static JSONObject parse(byte[] body) {
        try {
            Object o = JSON.parse(new String(body, StandardCharsets.UTF_8));
            return o instanceof JSONObject j ? j : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : header.split("[;,]")) { // also reads RFC 2965 forms (java.net.CookieManager): sid="..."
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1].replace("\"", "");
            }
        return null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void json(HttpExchange ex, JSONObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain picture for any image URL in the data (covers, avatars, share backgrounds), coloured from its name. */
    private byte[] image(String name) throws IOException {
        byte[] cached = images.get(name);
        if (cached != null) return cached;
        boolean tall = name.startsWith("share-") || name.startsWith("dialog-");
        int w = tall ? 375 : 240, h = tall ? 667 : 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillRect(0, h * 2 / 3, w, h / 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }
}
