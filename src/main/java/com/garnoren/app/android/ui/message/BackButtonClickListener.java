/*
 * Raw Function1 click callback, attached to the back button in MessageUI.initViews, that calls
 * goBack on the owning MessageUI.
 */
package com.garnoren.app.android.ui.message;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackButtonClickListener extends Lambda implements Function1 {
   final MessageUI ui;

   BackButtonClickListener(MessageUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object arg) {
      // The argument is cast to View, so a non-View argument throws ClassCastException.
      onClick((View) arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.ui.goBack();
   }
}
