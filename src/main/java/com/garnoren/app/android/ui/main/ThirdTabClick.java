/*
 * Click handler for a tab that holds a ViewPager and, when invoked with a view, moves the pager to
 * page index 2.
 */
package com.garnoren.app.android.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThirdTabClick extends Lambda<Unit> implements Function1<View, Unit> {
   final ViewPager pager;

   ThirdTabClick(ViewPager pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public Unit invoke(View view) {
      this.onTabClick(view);
      return Unit.INSTANCE;
   }

   public final void onTabClick(View it) {
      // Throws on a null view. The view is not otherwise used, so any clicked view leads to the
      // same page.
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Passing false makes the switch immediate, with no scroll animation.
      this.pager.setCurrentItem(2, false);
   }
}
