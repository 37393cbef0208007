/*
 * Wraps a back-button click as a one-argument Kotlin function that calls goBack on the held
 * MonitorTiktokOrderUI, which attaches it to its back button in initViews.
 */
package com.garnoren.app.android.ui.monitortiktokorder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackClickListener extends Lambda implements Function1 {
   final MonitorTiktokOrderUI ui;

   BackClickListener(MonitorTiktokOrderUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.ui.goBack();
   }
}
