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
 * Same as the share listener but passes false, selecting the other WeChat share target.
 */
final class SaveCurrentPageListener extends k implements l {
    final ShareUI $ui;

    SaveCurrentPageListener(ShareUI shareUI) {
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
                this.$ui.getPresenter().sharePicture(false, viewPager.getCurrentItem());
                return;
            }
        }
        this.$ui.getPresenter().sharePicture(false, -1);
    }
}
