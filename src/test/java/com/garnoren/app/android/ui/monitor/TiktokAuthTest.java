package com.garnoren.app.android.ui.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.bean.TiktokUser;
import app.process.payment.UserByUidProcess;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.HttpHosts;
import com.garnoren.app.android.ui.tiktokauth.TiktokAuthUI;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TiktokAuthTest extends MonitorTestBase {

    public static TiktokAuthUI signIn(String cookie) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/tiktokAuth"));
        TiktokAuthUI page = Robolectric.buildActivity(TiktokAuthUI.class, link).setup().get();
        WebView webView = (WebView) page.findViewById(ViewIds.webView);
        String url = HttpHosts.ExternalUrls.INSTANCE.getDouyinUrl().getUrl();
        assertEquals(url, webView.getUrl());
        // The user signs in on the platform's page: the page then holds the session cookie.
        CookieManager.getInstance().setCookie(url, cookie);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        return page;
    }

    static TiktokUser localAccount(String dyUid) throws InterruptedException {
        AtomicReference<Object[]> found = new AtomicReference<>();
        new UserByUidProcess(dyUid).start((ok, user) -> {
            found.set(new Object[]{ok, user});
            return Unit.INSTANCE;
        });
        await(() -> found.get() != null);
        return (Boolean) found.get()[0] ? (TiktokUser) found.get()[1] : null;
    }

    @Test
    public void theSignedInAccountIsReadRegisteredAndSaved() throws Exception {
        TiktokAuthUI page = signIn("sessionid=tk-u1006");
        await(page::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        TiktokUser saved = localAccount("u1006");
        assertEquals("sessionid=tk-u1006", saved.getCookie());
        assertEquals("深夜食堂小七", saved.getNickname());
    }

    @Test
    public void aPageWithoutSessionSavesNothing() throws Exception {
        TiktokAuthUI page = signIn("other=1");
        Thread.sleep(300);
        assertFalse(page.isFinishing());
        assertEquals(null, localAccount("u1006"));
    }
}
