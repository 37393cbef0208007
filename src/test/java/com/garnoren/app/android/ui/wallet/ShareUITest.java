/*
 * One test walks the share screen. It waits until the pager shows a drawn poster on every page and
 * checks that there are three templates. It then shares the current poster to WeChat as a 750 by
 * 1334 bitmap, presses refresh and waits for the posters again. postersShown is the polling
 * condition for both waits.
 */
package com.garnoren.app.android.ui.wallet;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import app.config.AppCore;
import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.share.ShareUI;
import com.garnoren.app.library.widgets.ViewHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /share: the templates from the backend, a poster drawn for each (with the account's invite code) and shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareUITest {
    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void shareScreenShowsThePostersAndSharesOne() {
        TestKit.signIn();
        // The invite code drawn on the posters is the account's own code, the one the sign-in kept.
        assertEquals("A1B2C3", AppCore.INSTANCE.getModule(UserModule.class).getSid());
        ShareUI page = open(Routes.INSTANCE.sharePage());
        ViewHandler handler = page.findViewById(ViewIds.viewHandler);
        await(() -> postersShown(handler));
        assertEquals(3, ((ViewPager) handler.getCurrentShowView()).getAdapter().getCount());
        page.findViewById(ViewIds.wechatBtn).performClick();
        Bitmap shared = (Bitmap) weChat().getLastShared();
        assertEquals(750, shared.getWidth());
        assertEquals(1334, shared.getHeight());
        // 刷新: the pages come again with the posters drawn before.
        page.findViewById(ViewIds.resetBtn).performClick();
        await(() -> postersShown(handler));
    }

    /** Whether each page the pager holds shows its poster. */
    private static boolean postersShown(ViewHandler handler) {
        // When the handler shows anything other than the page container, pager stays null and the
        // result is false.
        ViewPager pager = handler.getCurrentShowId() == R.id.pageContainer ? (ViewPager) handler.getCurrentShowView() : null;
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            Drawable poster = ((ImageView) pager.getChildAt(i).findViewById(R.id.picImg)).getDrawable();
            // A page whose image has no drawable, a drawable that is not a bitmap, or a bitmap
            // drawable without its bitmap all make the whole check false.
            if (!(poster instanceof BitmapDrawable) || ((BitmapDrawable) poster).getBitmap() == null) return false;
        }
        // An empty pager is false too, so the wait cannot end before any page exists.
        return pager != null && pager.getChildCount() > 0;
    }
}
