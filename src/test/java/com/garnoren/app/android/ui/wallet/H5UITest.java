package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.AppCore;
import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;
import app.ui.ids.ViewIds;

import com.alipay.sdk.app.PayTask;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;
import com.garnoren.app.android.ui.h5.H5UI;
import com.garnoren.app.android.ui.h5.JsBridge;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubs.wechat.WeChatStandIn;

/**
 * The web page screen and its tzInterface bridge, called as the page's script would call it. The
 * backend replacement runs on the settings' external host, where the bridge's encrypted POST goes.
 */
@RunWith(RobolectricTestRunner.class)
public class H5UITest {
    private SignedIn session;
    private H5UI ui;
    private ShadowWebView web;
    private JsBridge bridge;

    @Before
    public void open() throws Exception {
        session = SignedIn.alice();
        String url = session.host + "/page/service";
        ui = SignedIn.open(H5UI.class, link(url, "客服", 0));
        web = shadowOf((WebView) ui.findViewById(ViewIds.webView));
        bridge = (JsBridge) web.getJavascriptInterface("tzInterface");
        assertNotNull(bridge);
    }

    @After
    public void stop() {
        PayTask.setResultStatusForTest(null);
        session.stop();
    }

    private static DeepLinkBuilder link(String url, String title, int scriptType) {
        return Routes.INSTANCE.h5Page(url, title, scriptType);
    }

    private String lastScript() {
        return web.getLastLoadedUrl();
    }

    @Test
    public void pageOpensWithItsTitleCopiesAndCloses() {
        assertEquals(session.host + "/page/service", web.getLastLoadedUrl());
        assertEquals("客服", ((TextView) ui.findViewById(ViewIds.titleTxt)).getText().toString());

        bridge.copy("邀请码 A1B2C3");
        SignedIn.settle();
        ClipboardManager clipboard = (ClipboardManager) ui.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.closeDirectly();
        SignedIn.settle();
        assertTrue(ui.isFinishing());
    }

    @Test
    public void bridgeSharesOpensARouteAndDispatchesToAll() {
        bridge.shareUrl(false, "http://share.example/v/1", "视频", "好看");
        SignedIn.settle();
        assertEquals("http://share.example/v/1", ((WeChatStandIn) standIn()).getLastShared());

        AtomicReference<Object> received = new AtomicReference<>("nothing");
        AppCore.INSTANCE.getModule(DispatcherModule.class).addDispatchReceiver(received::set);
        bridge.updateAll();
        SignedIn.settle();
        assertEquals(null, received.get());

        bridge.transfer("dyzs://api/transfer/balance");
        SignedIn.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/transfer/transfer", next.getData().getPath());
        assertEquals("dyzs://api/transfer/balance", next.getData().getQueryParameter("content"));
    }

    @Test
    public void encryptedPostAnswersTheCallback() throws Exception {
        bridge.request("{\"url\":\"/data/query\",\"data\":\"{\\\"api\\\":\\\"globalSetting\\\",\\\"data\\\":{}}\",\"callback\":\"onData\"}");
        assertTrue(SignedIn.await(() -> lastScript().startsWith("javascript:onData(")));
        assertTrue(lastScript(), lastScript().startsWith("javascript:onData(true, '"));
        String answer = URLDecoder.decode(lastScript().substring("javascript:onData(true, '".length()), "UTF-8");
        assertTrue(answer, answer.contains("paymentURL"));
    }

    @Test
    public void payIsAnsweredUnpaid() {
        bridge.doAliPay("app_id=1&biz_content=order-1", "onPay");
        assertTrue(SignedIn.await(() -> lastScript().startsWith("javascript:onPay(")));
        assertEquals("javascript:onPay(true, '6001')", lastScript());
    }

    @Test
    public void playScriptIsInjectedAfterThePageLoads() throws Exception {
        AppCore.INSTANCE.getHttpModule().tryStart();
        UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
        assertTrue(SignedIn.await(() -> user.getProfile() != null));
        String video = session.host + "/share/video/7301000000000000107";
        H5UI player = SignedIn.open(H5UI.class, link(video, "播放视频", 1));
        WebView view = (WebView) player.findViewById(ViewIds.webView);
        ShadowWebView playerWeb = shadowOf(view);
        playerWeb.getWebViewClient().onPageFinished(view, video);
        assertTrue(SignedIn.await(() -> playerWeb.getLastLoadedUrl().startsWith("javascript:")));
        assertTrue(playerWeb.getLastLoadedUrl().contains("v.play()"));
    }

    private static Object standIn() {
        try {
            java.lang.reflect.Field api = WeChatModule.class.getDeclaredField("api");
            api.setAccessible(true);
            return api.get(AppCore.INSTANCE.getModule(WeChatModule.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
