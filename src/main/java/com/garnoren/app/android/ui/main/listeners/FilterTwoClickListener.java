/*
 * Click callback for RankAnchorTimeVH that passes the fixed value 2 to notifyWithData. invoke
 * forwards to onClick and returns Unit.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FilterTwoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final RankAnchorTimeVH filter;

   FilterTwoClickListener(RankAnchorTimeVH filter) {
      super(1);
      this.filter = filter;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      // Clicking a view that is already selected sends nothing. The value 2 travels as the only
      // element of an Object array.
      if (!view.isSelected()) {
         this.filter.notifyWithData(new Object[]{2});
      }

   }
}
