/*
 * Click callback that switches the account pager to page 1. It selects aliAccountBtn and clears
 * tiktokAccountBtn, mirroring TiktokTabSelectHandler.
 */
package com.garnoren.app.android.ui.main.auth;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliTabSelectHandler extends Lambda implements Function1 {
   final View view;

   @Override
   public Object invoke(Object clicked) {
      this.selectAliTab((View) clicked);
      return Unit.INSTANCE;
   }

   AliTabSelectHandler(View view) {
      super(1);
      this.view = view;
   }

   public final void selectAliTab(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Both buttons are looked up inside the captured root view on every click. The same ViewIds
      // must exist in the layout bound for R.id.page.
      TextView button = (TextView) this.view.findViewById(ViewIds.tiktokAccountBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "tiktokAccountBtn");
      button.setSelected(false);
      button = (TextView) this.view.findViewById(ViewIds.aliAccountBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "aliAccountBtn");
      button.setSelected(true);
      ViewPager pager = (ViewPager) this.view.findViewById(ViewIds.viewPager);
      Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
      // Page index 1 is the CardListAdapter page in AuthPagerAdapter. PageChangeHandler will also
      // set the same highlight when the page changes.
      pager.setCurrentItem(1);
   }
}
