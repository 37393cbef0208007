/*
 * Click callback that calls RankAnchorDataVH.notifyWithData with the value 1 and the negation of
 * the holder's current isOptionOneChecked state.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleOptionOneClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final RankAnchorDataVH presenter;

   ToggleOptionOneClickListener(RankAnchorDataVH presenter) {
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
      // Example: if isOptionOneChecked returns true, the call is notifyWithData(1, false). This
      // runs on every click, with no selection check.
      this.presenter.notifyWithData(1, Boolean.valueOf(!RankAnchorDataVH.isOptionOneChecked(this.presenter)));
   }
}
