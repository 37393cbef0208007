/*
 * Click callback, in Kotlin Function1 form, that calls notifyWithData with no arguments on the
 * held RankAnchorOptionVH. invoke forwards to onClick and returns Unit.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckedActionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final RankAnchorOptionVH pager;

   CheckedActionClickListener(RankAnchorOptionVH pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      // A click on a view that is already selected does nothing, so only a change of selection
      // reaches the holder.
      if (!view.isSelected()) {
         this.pager.notifyWithData();
      }

   }
}
