/*
 * Click handler that checks the clicked view is non-null and then calls goBack on the owning
 * AnchorDetailUI; invoke casts its untyped argument to View.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnchorDetailBackClickListener extends Lambda implements Function1 {

   public final void onViewClicked(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.owner.goBack();
   }

   @Override
   public Object invoke(Object view) {
      // A non-View argument fails here with ClassCastException.
      this.onViewClicked((View)view);
      return Unit.INSTANCE;
   }

   final AnchorDetailUI owner;

   AnchorDetailBackClickListener(AnchorDetailUI owner) {
      super(1);
      this.owner = owner;
   }
}
