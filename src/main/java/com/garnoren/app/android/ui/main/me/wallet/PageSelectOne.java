/*
 * Click handler that moves its ViewPager to page index 1.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.support.v4.view.ViewPager;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageSelectOne extends Lambda<Unit> implements Function1<View, Unit> {
   final ViewPager pager;

   PageSelectOne(ViewPager pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Passing true animates the change, unlike the tab handlers, which jump directly to their
      // page.
      this.pager.setCurrentItem(1, true);
   }
}
