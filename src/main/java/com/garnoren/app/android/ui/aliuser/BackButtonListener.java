/*
 * Click handler for the back button that sends the page back through AliUserUI.goBack; invoke
 * casts the argument to a View and returns Unit.
 */
package com.garnoren.app.android.ui.aliuser;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackButtonListener extends Lambda implements Function1 {
   final AliUserUI ui;

   BackButtonListener(AliUserUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      // Fails fast on a null view.
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.ui.goBack();
   }
}
