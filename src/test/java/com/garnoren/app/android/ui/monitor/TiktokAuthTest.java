/*
 * Drives the platform sign-in screen with a given cookie and checks the result. A cookie that
 * carries sessionid makes the screen read the account, save it locally with that same cookie and
 * close with a toast. Any other cookie leaves the screen open and stores nothing.
 */
package com.garnoren.app.android.ui.monitor;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.bean.TiktokUser;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.tiktokauth.TiktokAuthUI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TiktokAuthTest {
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void signIn() {
        TestKit.signIn();
    }

    @Test
    public void theSignedInAccountIsReadRegisteredAndSaved() {
        TiktokAuthUI page = tiktokSignIn("sessionid=tk-u1006");
        await(page::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        TiktokUser saved = localAccount("u1006");
        assertEquals("sessionid=tk-u1006", saved.getCookie());
        assertEquals("深夜食堂小七", saved.getNickname());
    }

    @Test
    public void aPageWithoutSessionSavesNothing() {
        TiktokAuthUI page = tiktokSignIn("other=1");
        // Nothing is expected to happen here, so there is no condition to await. The checks run
        // once settle returns.
        settle();
        assertFalse(page.isFinishing());
        assertNull(localAccount("u1006"));
    }
}
