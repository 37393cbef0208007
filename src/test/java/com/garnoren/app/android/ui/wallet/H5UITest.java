/*
 * Each test starts signed in on the service page, with the bridge object fetched from the web
 * view's registered interfaces. It then calls bridge methods directly and checks their effects:
 * the clipboard, a WeChat share, a dispatch to all receivers and a started route. It also checks
 * answers that come back as javascript: URLs loaded into the same web view. The @After step clears
 * the pay result set for tests, so one test's payment outcome cannot carry into the next.
 */
package com.garnoren.app.android.ui.wallet;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.AppCore;
import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.alipay.sdk.app.PayTask;
import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.h5.H5UI;
import com.garnoren.app.android.ui.h5.JsBridge;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen and its tzInterface bridge, called as the page's script would call it. The
 * backend replacement runs on the settings' external host, where the bridge's encrypted POST goes.
 */
@RunWith(RobolectricTestRunner.class)
public class H5UITest {
    @Rule
    public final TestKit kit = new TestKit();
    private H5UI ui;
    private ShadowWebView web;
    private JsBridge bridge;

    @Before
    public void open() {
        TestKit.signIn();
        ui = TestKit.open(Routes.INSTANCE.h5Page(kit.host + "/page/service", "客服", 0));
        web = shadowOf((WebView) ui.findViewById(ViewIds.webView));
        // Robolectric's web view runs no page script, so the test holds the Java object that the
        // page would reach as tzInterface.
        bridge = (JsBridge) web.getJavascriptInterface("tzInterface");
        assertNotNull(bridge);
    }

    @After
    public void unpaid() {
        PayTask.setResultStatusForTest(null);
    }

    @Test
    public void pageOpensWithItsTitleCopiesAndCloses() {
        assertEquals(kit.host + "/page/service", web.getLastLoadedUrl());
        assertEquals("客服", ((TextView) ui.findViewById(ViewIds.titleTxt)).getText().toString());

        bridge.copy("邀请码 A1B2C3");
        settle();
        ClipboardManager clipboard = (ClipboardManager) ui.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.closeDirectly();
        await(ui::isFinishing);
    }

    @Test
    public void bridgeSharesOpensARouteAndDispatchesToAll() {
        bridge.shareUrl(false, "http://share.example/v/1", "视频", "好看");
        await(() -> "http://share.example/v/1".equals(weChat().getLastShared()));

        // Starts at a non-null marker, so the null checked below proves the receiver was called
        // with null rather than never called.
        AtomicReference<Object> received = new AtomicReference<>("nothing");
        AppCore.INSTANCE.getModule(DispatcherModule.class).addDispatchReceiver(received::set);
        bridge.updateAll();
        settle();
        assertNull(received.get());

        bridge.transfer("dyzs://api/transfer/balance");
        assertEquals("dyzs://api/transfer/balance", started("transfer").getData().getQueryParameter("content"));
    }

    @Test
    public void encryptedPostAnswersTheCallback() throws Exception {
        // data is itself a JSON string holding an envelope. BackendServer matches a path outside
        // its API paths by the api field alone, so globalSetting runs and its settings come back,
        // paymentURL among them.
        bridge.request("{\"url\":\"/data/query\",\"data\":\"{\\\"api\\\":\\\"globalSetting\\\",\\\"data\\\":{}}\",\"callback\":\"onData\"}");
        await(() -> web.getLastLoadedUrl().startsWith("javascript:onData("));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onData(true, '"));
        // The answer is URL-encoded inside the javascript: URL, so it is decoded before it is
        // searched.
        String answer = URLDecoder.decode(web.getLastLoadedUrl().substring("javascript:onData(true, '".length()), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("paymentURL"));
    }

    @Test
    public void payIsAnsweredUnpaid() {
        bridge.doAliPay("app_id=1&biz_content=order-1", "onPay");
        await(() -> web.getLastLoadedUrl().startsWith("javascript:onPay("));
        // 6001 is the Alipay SDK's status for a payment the user cancelled. This test sets no
        // status, so the pay call ends that way and the callback receives the status as text.
        assertEquals("javascript:onPay(true, '6001')", web.getLastLoadedUrl());
    }

    @Test
    public void playScriptIsInjectedAfterThePageLoads() {
        AppCore.INSTANCE.getHttpModule().tryStart();
        UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
        await(() -> user.getProfile() != null);
        String video = kit.host + "/share/video/7301000000000000107";
        H5UI player = TestKit.open(Routes.INSTANCE.h5Page(video, "播放视频", 1));
        WebView view = player.findViewById(ViewIds.webView);
        // Robolectric does not fire WebViewClient callbacks by itself, so the end of the page load
        // is signalled by hand; the play script is loaded only after it.
        shadowOf(view).getWebViewClient().onPageFinished(view, video);
        await(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("v.play()"));
    }
}
