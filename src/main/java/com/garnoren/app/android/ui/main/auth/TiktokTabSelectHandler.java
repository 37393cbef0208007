/*
 * Click callback that moves the account pager to page 0. It selects tiktokAccountBtn and clears
 * aliAccountBtn, as the opposite of AliTabSelectHandler.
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

final class TiktokTabSelectHandler extends Lambda implements Function1 {
   final View view;

   @Override
   public Object invoke(Object clicked) {
      this.selectTiktokTab((View) clicked);
      return Unit.INSTANCE;
   }

   TiktokTabSelectHandler(View view) {
      super(1);
      this.view = view;
   }

   public final void selectTiktokTab(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The buttons are looked up in the captured root view on each click, so the layout bound for
      // R.id.page must contain these ids.
      TextView button = (TextView) this.view.findViewById(ViewIds.tiktokAccountBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "tiktokAccountBtn");
      button.setSelected(true);
      button = (TextView) this.view.findViewById(ViewIds.aliAccountBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "aliAccountBtn");
      button.setSelected(false);
      ViewPager pager = (ViewPager) this.view.findViewById(ViewIds.viewPager);
      Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
      // Index 0 is the TabListAdapter page. Any change of page also makes PageChangeHandler
      // reapply the same highlight.
      pager.setCurrentItem(0);
   }
}
