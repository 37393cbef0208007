/*
 * Drives sign-in flows end to end through TestKit. The wechat.identity system property picks which
 * account the login button signs in as. The tests read the next started activity through started
 * with a route name, and build the named screen with open. The shared UserModule holds login state
 * and profile across all the screens a test opens.
 */
package com.garnoren.app.android.ui;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.api.request.MePageInfoRequest;
import app.bean.GlobalSettingBean;
import app.bean.WxLoginDataBean;
import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.h5.SimpleH5UI;
import com.garnoren.app.android.ui.invitecode.InviteCodeUI;
import com.garnoren.app.android.ui.main.MainUI;
import com.garnoren.app.android.ui.setting.SettingUI;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in through the WeChat stand-in and the backend replacement, the invite code, the settings
 * sign-out, the login gate and the sign-out on a backend status 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final TestKit kit = new TestKit();
    /**
     * Fetched from the AppCore singleton when the test instance is built; each test reads login
     * state and profile through it.
     */
    private final UserModule user = AppCore.INSTANCE.getModule(UserModule.class);

    @Test
    public void carolIsSentToTheInviteCodeWhichSignsHerIn() {
        // Picks the identity the login button signs in as; this one is not signed in directly but
        // is routed to the invite code.
        System.setProperty("wechat.identity", "carol");
        WxLoginUI login = tapSignIn();
        // Login alone leaves the user signed out and closes the login screen.
        Intent invite = started("inviteCode");
        assertFalse(user.isLoggedIn());
        assertTrue(login.isFinishing());

        InviteCodeUI page = open(invite);
        page.findViewById(ViewIds.sendBtn).performClick();
        // The main looper is drained so the toast is there to read.
        ShadowLooper.idleMainLooper();
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        // An empty code starts no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        ((EditText) page.findViewById(ViewIds.inputTxt)).setText("A1B2C3");
        page.findViewById(ViewIds.sendBtn).performClick();
        started("main");
        assertNotNull(user.getSid());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheSimplePageWithoutSignIn() {
        // Opened without signing in first.
        WxLoginUI login = open("dyzs://api/transfer/login");
        // The link comes from the global settings the login screen asks for.
        await(() -> user.getProfile() != null);
        login.findViewById(ViewIds.privacyProtocolTxt).performClick();
        Intent page = started("simpleH5");
        assertEquals(user.getProfile().getPrivacyPolicy(), page.getData().getQueryParameter("url"));

        SimpleH5UI h5 = open(page);
        assertFalse(h5.isFinishing());
        assertEquals("隐私协议", ((TextView) h5.findViewById(ViewIds.titleTxt)).getText().toString());
        assertEquals(user.getProfile().getPrivacyPolicy(), ((WebView) h5.findViewById(ViewIds.webView)).getUrl());
        // The page opens in place and starts nothing further.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void quitInSettingsEndsTheSessionAndGatedScreensAskForSignInAgain() {
        WxLoginUI login = tapSignIn();
        assertEquals(MainUI.class.getName(), started("main").getComponent().getClassName());
        assertTrue(user.isLoggedIn());
        assertTrue(login.isFinishing());
        // Only the last field matters here, since the first settings row copies it; the other
        // fields are left empty.
        user.setProfile(new GlobalSettingBean("", "", "", "", "", "", "", "kf-0001"));
        SettingUI settings = open("dyzs://api/transfer/setting");
        ViewGroup rows = settings.findViewById(ViewIds.container);
        // The first row copies the service WeChat account.
        rows.getChildAt(0).performClick();
        assertEquals("kf-0001", AppCore.INSTANCE.getSystemModule().getClipboardText());
        // The last settings row signs out.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        assertEquals(WxLoginUI.class.getName(), started("login").getComponent().getClassName());
        assertFalse(user.isLoggedIn());
        assertTrue(settings.isFinishing());
        // The session ended with the sign-out: the backend refuses it (and the refusal opens the sign-in).
        assertEquals(false, send(new MePageInfoRequest())[0]);
        started("login");

        // Opened signed out, a gated screen opens the sign-in; signed in there, the screen works.
        ActivityController<SettingUI> gated = Robolectric.buildActivity(SettingUI.class, settings.getIntent()).setup();
        Intent gate = started("login");
        // A different identity, which signs in directly from the gate's login screen.
        System.setProperty("wechat.identity", "bob");
        open(gate).findViewById(ViewIds.loginBtn).performClick();
        await(user::isLoggedIn);
        // Pausing and resuming lets the gated screen run its resume handling with the user now
        // signed in.
        gated.pause().resume();
        // Earlier started activities are discarded, so the next started("login") sees only the one
        // the sign-out causes.
        shadowOf(app()).clearNextStartedActivities();
        rows = gated.get().findViewById(ViewIds.container);
        // Signing out from the reopened screen opens the sign-in again and ends the session.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        started("login");
        assertFalse(user.isLoggedIn());
    }

    @Test
    public void status1000SignsOutAndOpensTheSignIn() {
        // A session the backend does not know: its answer is status 1000.
        user.saveAccount(new WxLoginDataBean("u1", "sid-unknown", "Ann"));
        // The request is only enqueued; the login-screen check below shows the status-1000 reply
        // was handled.
        AppCore.INSTANCE.getHttpModule().enqueue(new MePageInfoRequest());
        assertEquals(WxLoginUI.class.getName(), started("login").getComponent().getClassName());
        assertFalse(user.isLoggedIn());
    }
}
