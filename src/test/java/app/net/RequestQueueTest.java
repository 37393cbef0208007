package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.request.BalanceDetailsRequest;
import app.api.request.ClickMessageRequest;
import app.api.request.MePageInfoRequest;
import app.api.request.SharePagesRequest;
import app.bean.BillDataBean;
import app.bean.ListBean;
import app.bean.MeDataBean;
import app.bean.SharePicBean;
import app.bean.WxLoginDataBean;
import app.config.AppCore;
import app.config.ConfigBuilder;
import app.net.request.RequestCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sends real requests through AppCore's RequestQueue to a loopback server that answers fixed JSON
 * for the posted action (the test's own fake). The request bodies pass through EncryUtils, so the
 * native library "dysecrets" (a pass-through stand-in) must be on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    /** action -> answer envelope */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** action -> "data" object the app posted */
    private final Map<String, JSONObject> posted = new ConcurrentHashMap<>();
    private HttpServer server;

    @Before
    public void startServerAndCore() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String action = body.getString("api");
            posted.put(action, body.getJSONObject("data"));
            String answer = answers.getOrDefault(action, "{\"status\":404,\"msg\":\"unknown action\",\"result\":{}}");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();

        AppCore.INSTANCE.registerModule(UserModule::new);
        AppCore.INSTANCE.registerModule(DispatcherModule::new);
        AppCore.INSTANCE.init(RuntimeEnvironment.getApplication(), new ConfigBuilder(null, null, null, null, 10, 2000L));
        HttpHosts.INSTANCE.configHost("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Sends the request and waits for its (ok, result) pair. */
    private Object[] send(RequestCallback request) throws InterruptedException {
        Object[] outcome = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        request.getCallbacks().setResponseCallback((ok, result) -> {
            outcome[0] = ok;
            outcome[1] = result;
            done.countDown();
            return Unit.INSTANCE;
        });
        AppCore.INSTANCE.getHttpModule().enqueue(request);
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        return outcome;
    }

    @Test
    public void objectResultIsParsedIntoItsBean() throws Exception {
        answers.put("getMePageInfo", "{\"status\":0,\"msg\":\"\",\"result\":{\"uid\":\"u1\",\"shortId\":\"S1\","
                + "\"createTime\":\"2020-01-02\",\"nick\":\"Ann\",\"balance\":1234,\"hasUnread\":true}}");
        Object[] outcome = send(new MePageInfoRequest());
        assertEquals(true, outcome[0]);
        MeDataBean me = (MeDataBean) outcome[1];
        assertEquals("u1", me.getUid());
        assertEquals("Ann", me.getNick());
        assertEquals(12.34, me.getBalance(), 1e-9);
        assertTrue(me.getHasUnread());
    }

    @Test
    public void arrayResultIsParsedIntoAList() throws Exception {
        answers.put("sharePages", "{\"status\":0,\"msg\":\"\",\"result\":[{\"picUrl\":\"http://p/1.png\",\"x\":1,\"y\":2,"
                + "\"qr_url\":\"http://q\",\"qr_x\":3,\"qr_y\":4,\"qr_size\":50},{\"picUrl\":\"no coordinates\"}]}");
        Object[] outcome = send(new SharePagesRequest());
        assertEquals(true, outcome[0]);
        List<SharePicBean> pics = (List<SharePicBean>) outcome[1];
        assertEquals(1, pics.size());
        assertEquals("http://p/1.png", pics.get(0).getPicUrl());
        assertEquals(50f, pics.get(0).getQrSize(), 0f);
    }

    @Test
    public void pagedListCarriesItsItemsAndFlags() throws Exception {
        answers.put("balanceDetails", "{\"status\":0,\"msg\":\"\",\"result\":{\"count\":41,\"isOver\":true,\"data\":["
                + "{\"title\":\"Withdraw\",\"money\":\"-10.00\",\"createTimeStr\":\"01-02\"},{\"title\":\"no money\"}]}}");
        Object[] outcome = send(new BalanceDetailsRequest(2));
        assertEquals(true, outcome[0]);
        ListBean<BillDataBean> page = (ListBean<BillDataBean>) outcome[1];
        assertEquals(1, page.getList().size());
        assertEquals("Withdraw", page.getList().get(0).getTitle());
        assertTrue(page.getIsOver());
        assertEquals(41L, page.getTotalCount());
        assertEquals(2, posted.get("balanceDetails").getIntValue("page"));
    }

    @Test
    public void okOnlyRequestSucceedsWithoutPayload() throws Exception {
        answers.put("clickMessage", "{\"status\":0,\"msg\":\"\",\"result\":{}}");
        Object[] outcome = send(new ClickMessageRequest("m-7"));
        assertEquals(true, outcome[0]);
        assertNull(outcome[1]);
        assertEquals("m-7", posted.get("clickMessage").getString("uuid"));
    }

    @Test
    public void nonZeroStatusFailsWithTheServerMessage() throws Exception {
        answers.put("clickMessage", "{\"status\":1005,\"msg\":\"消息不存在\",\"result\":{}}");
        Object[] outcome = send(new ClickMessageRequest("gone"));
        assertEquals(false, outcome[0]);
        assertEquals("消息不存在", outcome[1]);
    }

    @Test
    public void status1000SignsTheUserOut() throws Exception {
        UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
        user.saveAccount(new WxLoginDataBean("u1", "sid-1", "Ann"));
        assertTrue(user.isLoggedIn());
        answers.put("getMePageInfo", "{\"status\":1000,\"msg\":\"请重新登录\"}");
        Object[] outcome = send(new MePageInfoRequest());
        assertEquals(false, outcome[0]);
        assertFalse(user.isLoggedIn());
    }
}
