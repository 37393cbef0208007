package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.android.ui.share.ShareUI;
import com.garnoren.app.library.widgets.ViewHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUITest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = SignedIn.alice();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void shareScreenShowsTheTemplatesFromItsLink() {
        ShareUI page = SignedIn.open(ShareUI.class, Routes.INSTANCE.sharePage());
        ViewHandler handler = page.findViewById(ViewIds.viewHandler);
        assertTrue(SignedIn.await(() -> handler.getCurrentShowId() == R.id.pageContainer
                && ((ViewPager) handler.getCurrentShowView()).getAdapter().getCount() > 0));
        assertTrue(SignedIn.await(() -> poster(handler) != null));
        // 刷新: the pages come again with the posters drawn before.
        page.findViewById(ViewIds.resetBtn).performClick();
        assertTrue(SignedIn.await(() -> poster(handler) != null));
    }

    private static Object poster(ViewHandler handler) {
        ViewPager pager = handler.getCurrentShowId() == R.id.pageContainer ? (ViewPager) handler.getCurrentShowView() : null;
        return pager == null || pager.getChildCount() == 0 ? null : ((ImageView) pager.getChildAt(0).findViewById(R.id.picImg)).getDrawable();
    }
}
