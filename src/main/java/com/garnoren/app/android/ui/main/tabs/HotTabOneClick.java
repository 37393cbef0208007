/*
 * Click handler for the first tab: it moves the held ViewPager to page 0 with a smooth scroll and
 * does not use the clicked view.
 */
package com.garnoren.app.android.ui.main.tabs;

import android.support.v4.view.ViewPager;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HotTabOneClick extends Lambda implements Function1 {
    final ViewPager pager;

    HotTabOneClick(ViewPager viewPager) {
        super(1);
        this.pager = viewPager;
    }

    public final void onTabClick(View view) {
        this.pager.setCurrentItem(0, true);
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast, so the caller must pass a View.
        onTabClick((View) obj);
        return Unit.INSTANCE;
    }
}
