/*
 * Page-selection callback that keeps the two account tab buttons in line with the pager. Position
 * 0 selects tiktokAccountBtn, and any other position selects aliAccountBtn. Exactly one of the two
 * buttons ends up selected.
 */
package com.garnoren.app.android.ui.main.auth;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageChangeHandler extends Lambda implements Function1 {
   final View view;

   @Override
   public Object invoke(Object position) {
      // The position arrives boxed and is unboxed through Number. A non-numeric argument would
      // throw a ClassCastException.
      this.onPageSelected(((Number) position).intValue());
      return Unit.INSTANCE;
   }

   PageChangeHandler(View view) {
      super(1);
      this.view = view;
   }

   public final void onPageSelected(int position) {
      TextView button;
      // Any non-zero position counts as the ali page. For example, both 1 and 2 highlight
      // aliAccountBtn, which matches AuthPagerAdapter giving CardListAdapter to position 1.
      if (position != 0) {
         button = (TextView) this.view.findViewById(ViewIds.tiktokAccountBtn);
         Intrinsics.checkExpressionValueIsNotNull(button, "tiktokAccountBtn");
         button.setSelected(false);
         button = (TextView) this.view.findViewById(ViewIds.aliAccountBtn);
         Intrinsics.checkExpressionValueIsNotNull(button, "aliAccountBtn");
         button.setSelected(true);
      } else {
         button = (TextView) this.view.findViewById(ViewIds.tiktokAccountBtn);
         Intrinsics.checkExpressionValueIsNotNull(button, "tiktokAccountBtn");
         button.setSelected(true);
         button = (TextView) this.view.findViewById(ViewIds.aliAccountBtn);
         Intrinsics.checkExpressionValueIsNotNull(button, "aliAccountBtn");
         button.setSelected(false);
      }

   }
}
