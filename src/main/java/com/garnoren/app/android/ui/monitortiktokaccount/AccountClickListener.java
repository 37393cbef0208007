/*
 * Wraps a view click as a one-argument Kotlin function that asks the held UI's presenter to show
 * its loading state and then returns Unit.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountClickListener extends Lambda implements Function1 {
   final MonitorTiktokAccountUI ui;

   AccountClickListener(MonitorTiktokAccountUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      // A null view throws here, before the presenter is touched.
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.ui.getPresenter().showLoading();
   }
}
