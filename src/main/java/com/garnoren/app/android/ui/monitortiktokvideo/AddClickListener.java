/*
 * Turns a click on the add button into an add request; invoke casts the argument to View and
 * returns Unit as Function1 requires.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddClickListener extends Lambda implements Function1 {
   final MonitorTiktokVideoUI ui;

   AddClickListener(MonitorTiktokVideoUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object view) {
      this.onAddClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onAddClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The presenter shows a wait message, then queries the remaining count.
      this.ui.getPresenter().submitAddRequest();
   }
}
