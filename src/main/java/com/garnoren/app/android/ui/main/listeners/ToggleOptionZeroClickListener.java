/*
 * Click callback that calls RankAnchorDataVH.notifyWithData with the value 0 and the negation of
 * the holder's current isSubscribeFor state.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleOptionZeroClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final RankAnchorDataVH presenter;

   ToggleOptionZeroClickListener(RankAnchorDataVH presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      // Example: if isSubscribeFor returns false, the call is notifyWithData(0, true). This runs
      // on every click, since no selection check is made.
      this.presenter.notifyWithData(0, Boolean.valueOf(!RankAnchorDataVH.isSubscribeFor(this.presenter)));
   }
}
