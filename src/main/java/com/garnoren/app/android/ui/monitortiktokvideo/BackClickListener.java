/*
 * Click handler that sends the activity back; invoke casts its argument to View, delegates to
 * onBackClick and returns Unit to satisfy Function1.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackClickListener extends Lambda implements Function1 {
   final MonitorTiktokVideoUI ui;

   BackClickListener(MonitorTiktokVideoUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object view) {
      this.onBackClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onBackClick(View it) {
      // A null view throws here before goBack runs.
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.ui.goBack();
   }
}
