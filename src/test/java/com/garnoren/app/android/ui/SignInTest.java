package com.garnoren.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.PatternMatcher;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.api.request.MePageInfoRequest;
import app.bean.GlobalSettingBean;
import app.bean.WxLoginDataBean;
import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.h5.SimpleH5UI;
import com.garnoren.app.android.ui.invitecode.InviteCodeUI;
import com.garnoren.app.android.ui.setting.SettingUI;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Sign-in through the WeChat stand-in and the backend replacement, the invite code, the settings
 * sign-out and the sign-out on a backend status 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendServer backend;
    private Application app;
    private UserModule user;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        String host = "http://127.0.0.1:" + backend.port();
        MainApplication.configureHosts(host, host);
        app = RuntimeEnvironment.getApplication();
        user = AppCore.INSTANCE.getModule(UserModule.class);
        // The main screen is another part's; the /main link is given a target so its launch can be seen.
        ComponentName main = new ComponentName(app, "com.garnoren.app.android.ui.main.MainUI");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("dyzs");
        filter.addDataAuthority("api", null);
        filter.addDataPath("/transfer/main", PatternMatcher.PATTERN_LITERAL);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @After
    public void stopBackend() {
        System.clearProperty("wechat.identity");
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for the next screen the app starts, and checks its route. */
    private Intent awaitStarted(String path) throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("/transfer/" + path, started.getData().getPath());
        return started;
    }

    private WxLoginUI openLoginAndTap() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/login?openMain=false"));
        WxLoginUI login = Robolectric.buildActivity(WxLoginUI.class, link).setup().get();
        login.findViewById(ViewIds.loginBtn).performClick();
        return login;
    }

    @Test
    public void aliceSignsInAndTheMainRouteOpens() throws Exception {
        WxLoginUI login = openLoginAndTap();
        Intent main = awaitStarted("main");
        assertEquals("com.garnoren.app.android.ui.main.MainUI", main.getComponent().getClassName());
        assertTrue(user.isLoggedIn());
        assertNotNull(user.getUid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void carolIsSentToTheInviteCodeWhichSignsHerIn() throws Exception {
        System.setProperty("wechat.identity", "carol");
        WxLoginUI login = openLoginAndTap();
        Intent invite = awaitStarted("inviteCode");
        assertFalse(user.isLoggedIn());
        assertTrue(login.isFinishing());

        InviteCodeUI page = Robolectric.buildActivity(InviteCodeUI.class, invite).setup().get();
        page.findViewById(ViewIds.sendBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        ((EditText) page.findViewById(ViewIds.inputTxt)).setText("A1B2C3");
        page.findViewById(ViewIds.sendBtn).performClick();
        awaitStarted("main");
        assertNotNull(user.getSid());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheSimplePageWithoutSignIn() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/login"));
        WxLoginUI login = Robolectric.buildActivity(WxLoginUI.class, link).setup().get();
        // The link comes from the global settings the login screen asks for.
        await(() -> user.getProfile() != null);
        login.findViewById(ViewIds.privacyProtocolTxt).performClick();
        Intent page = awaitStarted("simpleH5");
        assertEquals(user.getProfile().getPrivacyPolicy(), page.getData().getQueryParameter("url"));

        SimpleH5UI h5 = Robolectric.buildActivity(SimpleH5UI.class, page).setup().get();
        assertFalse(h5.isFinishing());
        assertEquals("隐私协议", ((TextView) h5.findViewById(ViewIds.titleTxt)).getText().toString());
        assertEquals(user.getProfile().getPrivacyPolicy(), ((WebView) h5.findViewById(ViewIds.webView)).getUrl());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void quitInSettingsEndsTheSessionAndGatedScreensAskForSignInAgain() throws Exception {
        openLoginAndTap();
        awaitStarted("main");
        user.setProfile(new GlobalSettingBean("", "", "", "", "", "", "", "kf-0001"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/setting"));
        SettingUI settings = Robolectric.buildActivity(SettingUI.class, link).setup().get();
        android.view.ViewGroup rows = settings.findViewById(ViewIds.container);
        // The first row copies the service WeChat account.
        rows.getChildAt(0).performClick();
        assertEquals("kf-0001", AppCore.INSTANCE.getSystemModule().getClipboardText());
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent login = awaitStarted("login");
        assertEquals(WxLoginUI.class.getName(), login.getComponent().getClassName());
        assertFalse(user.isLoggedIn());
        assertTrue(settings.isFinishing());
        // The session ended with the sign-out: the backend refuses it (and the refusal opens the sign-in).
        assertEquals(false, stubs.backend.SignedIn.send(new MePageInfoRequest())[0]);
        awaitStarted("login");

        // Opened signed out, a gated screen opens the sign-in; signed in there, the screen works.
        org.robolectric.android.controller.ActivityController<SettingUI> gated = Robolectric.buildActivity(SettingUI.class, link).setup();
        Intent gate = awaitStarted("login");
        System.setProperty("wechat.identity", "bob");
        Robolectric.buildActivity(WxLoginUI.class, gate).setup().get().findViewById(ViewIds.loginBtn).performClick();
        await(user::isLoggedIn);
        gated.pause().resume();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        rows = gated.get().findViewById(ViewIds.container);
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        awaitStarted("login");
        assertFalse(user.isLoggedIn());
    }

    @Test
    public void status1000SignsOutAndOpensTheSignIn() throws Exception {
        // A session the backend does not know: its answer is status 1000.
        user.saveAccount(new WxLoginDataBean("u1", "sid-unknown", "Ann"));
        AppCore.INSTANCE.getHttpModule().enqueue(new MePageInfoRequest());
        Intent login = awaitStarted("login");
        assertEquals(WxLoginUI.class.getName(), login.getComponent().getClassName());
        assertFalse(user.isLoggedIn());
    }
}
