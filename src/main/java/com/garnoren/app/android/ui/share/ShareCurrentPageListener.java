/*
 * Click handler that calls the presenter's sharePicture with true and the index of the pager page
 * on screen, or with -1 when no pager page is showing.
 */
package com.garnoren.app.android.ui.share;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.library.widgets.ViewHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareCurrentPageListener extends Lambda implements Function1 {
    final ShareUI $ui;

    ShareCurrentPageListener(ShareUI shareUI) {
        super(1);
        this.$ui = shareUI;
    }

    @Override
    public Object invoke(Object arg) {
        onClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // A real index is used only when the ViewHandler currently shows pageContainer and that
        // view is a ViewPager; the first page, for example, gives 0.
        if (((ViewHandler) this.$ui.findCachedViewById(ViewIds.viewHandler)).getCurrentShowId() == R.id.pageContainer) {
            View currentShowView = ((ViewHandler) this.$ui.findCachedViewById(ViewIds.viewHandler)).getCurrentShowView();
            ViewPager viewPager = (ViewPager) (!(currentShowView instanceof ViewPager) ? null : currentShowView);
            if (viewPager != null) {
                this.$ui.getPresenter().sharePicture(true, viewPager.getCurrentItem());
                return;
            }
        }
        // -1 makes SharePresenter.sharePicture post its try-again message instead of sending
        // anything.
        this.$ui.getPresenter().sharePicture(true, -1);
    }
}
