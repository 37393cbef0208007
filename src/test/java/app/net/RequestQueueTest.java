/*
 * Checks the app's request queue end to end against a JDK HttpServer on a free loopback port. Each
 * test fills answers per action, sends a request through TestKit.send, and then inspects the
 * parsed result together with what the handler recorded. The handler keys everything by the "api"
 * field of the posted JSON body and records that body's "data" object and Cookie header. These
 * maps are written on the server's thread and read by the test, which is why they are
 * ConcurrentHashMaps.
 */
package app.net;

import static com.garnoren.app.android.TestKit.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.request.BalanceDetailsRequest;
import app.api.request.SharePagesRequest;
import app.bean.BillDataBean;
import app.bean.ListBean;
import app.bean.SharePicBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Requests through AppCore's RequestQueue to a loopback server that answers fixed JSON for the
 * posted action (the test's own fake): the parsers keep only the items that carry their fields.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    /** action -> answer envelope */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** action -> "data" object the app posted */
    private final Map<String, JSONObject> posted = new ConcurrentHashMap<>();
    /** action -> Set-Cookie header of its answer */
    private final Map<String, String> setCookies = new ConcurrentHashMap<>();
    /** action -> Cookie header the app sent */
    private final Map<String, String> sentCookies = new ConcurrentHashMap<>();
    /**
     * Created anew for each test in startServer and stopped in stopServer.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the host URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            posted.put(body.getString("api"), body.getJSONObject("data"));
            // String.valueOf turns a missing Cookie header into the text "null", so the map always
            // receives a value.
            sentCookies.put(body.getString("api"), String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            if (setCookies.containsKey(body.getString("api"))) {
                exchange.getResponseHeaders().add("Set-Cookie", setCookies.get(body.getString("api")));
            }
            // Every action a test sends must have its answer put here beforehand.
            byte[] bytes = answers.get(body.getString("api")).getBytes(StandardCharsets.UTF_8);
            // Giving the exact length sends the reply with a Content-Length rather than chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Points the app's requests at this server; this must happen before any send.
        HttpHosts.INSTANCE.configHost("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Zero means no grace period for exchanges still in progress.
        server.stop(0);
    }

    @Test
    public void arrayResultIsParsedIntoAList() {
        answers.put("sharePages", "{\"status\":0,\"msg\":\"\",\"result\":[{\"picUrl\":\"http://p/1.png\",\"x\":1,\"y\":2,"
                + "\"qr_url\":\"http://q\",\"qr_x\":3,\"qr_y\":4,\"qr_size\":50},{\"picUrl\":\"no coordinates\"}]}");
        // outcome is the [ok, result] pair that TestKit.send fills in.
        Object[] outcome = send(new SharePagesRequest());
        assertEquals(true, outcome[0]);
        List<SharePicBean> pics = (List<SharePicBean>) outcome[1];
        // Of the two items, only the first carries coordinates and QR fields, so the parser keeps
        // just that one.
        assertEquals(1, pics.size());
        assertEquals("http://p/1.png", pics.get(0).getPicUrl());
        assertEquals(50f, pics.get(0).getQrSize(), 0f);
    }

    @Test
    public void pagedListCarriesItsItemsAndFlags() {
        answers.put("balanceDetails", "{\"status\":0,\"msg\":\"\",\"result\":{\"count\":41,\"isOver\":true,\"data\":["
                + "{\"title\":\"Withdraw\",\"money\":\"-10.00\",\"createTimeStr\":\"01-02\"},{\"title\":\"no money\"}]}}");
        Object[] outcome = send(new BalanceDetailsRequest(2));
        assertEquals(true, outcome[0]);
        ListBean<BillDataBean> page = (ListBean<BillDataBean>) outcome[1];
        assertEquals(1, page.getList().size());
        assertEquals("Withdraw", page.getList().get(0).getTitle());
        assertTrue(page.getIsOver());
        // The answer's count of 41 becomes a totalCount of 41.
        assertEquals(41L, page.getTotalCount());
        // The page number given to the request, 2, is posted as data.page.
        assertEquals(2, posted.get("balanceDetails").getIntValue("page"));
    }

    @Test
    public void aCookieSetLaterKeepsTheCookiesSetBefore() {
        answers.put("sharePages", "{\"status\":0,\"msg\":\"\",\"result\":[]}");
        answers.put("balanceDetails", "{\"status\":0,\"msg\":\"\",\"result\":{\"count\":0,\"isOver\":true,\"data\":[]}}");
        setCookies.put("sharePages", "session=s1; Path=/");
        send(new SharePagesRequest());
        // Clearing removes the sharePages cookie, so the third sharePages call can only carry
        // session=s1 if the app kept it from the first answer.
        setCookies.clear();
        setCookies.put("balanceDetails", "theme=dark; Path=/");
        send(new BalanceDetailsRequest(0));
        send(new SharePagesRequest());
        // Seeing both cookies shows that theme=dark, set by balanceDetails, was added alongside
        // the stored session cookie instead of replacing it.
        assertTrue(sentCookies.get("sharePages").contains("session=s1"));
        assertTrue(sentCookies.get("sharePages").contains("theme=dark"));
    }
}
