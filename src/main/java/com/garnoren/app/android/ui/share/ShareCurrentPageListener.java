package com.garnoren.app.android.ui.share;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.library.widgets.ViewHandler;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Shares the current pager page; outside the pager -1 is sent so the presenter shows the retry
 * hint.
 */
final class ShareCurrentPageListener extends k implements l {
    final ShareUI $ui;

    ShareCurrentPageListener(ShareUI shareUI) {
        super(1);
        this.$ui = shareUI;
    }

    @Override
    public Object a(Object arg) {
        onClick((View) arg);
        return x.a;
    }

    public final void onClick(View view) {
        j.b(view, "it");
        if (((ViewHandler) this.$ui.findCachedViewById(ViewIds.viewHandler)).getCurrentShowId() == R.id.pageContainer) {
            View currentShowView = ((ViewHandler) this.$ui.findCachedViewById(ViewIds.viewHandler)).getCurrentShowView();
            ViewPager viewPager = (ViewPager) (!(currentShowView instanceof ViewPager) ? null : currentShowView);
            if (viewPager != null) {
                this.$ui.getPresenter().sharePicture(true, viewPager.getCurrentItem());
                return;
            }
        }
        this.$ui.getPresenter().sharePicture(true, -1);
    }
}
