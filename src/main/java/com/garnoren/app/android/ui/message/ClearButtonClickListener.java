/*
 * Click callback for the clear button in MessageUI that sends the single command "clear" to the
 * delegate of the UI's StatusPage. The raw invoke casts its argument to View.
 */
package com.garnoren.app.android.ui.message;

import android.view.View;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearButtonClickListener extends Lambda implements Function1 {
   final MessageUI ui;

   ClearButtonClickListener(MessageUI ui) {
      super(1);
      this.ui = ui;
   }

   @Override
   public Object invoke(Object arg) {
      onClick((View) arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      StatusPage page = MessageUI.presenterOf(this.ui);
      // presenterOf returns the UI's adapter, which may be null. In that case the click is
      // ignored.
      if(page != null) {
         page.getDelegate().dispatchCommand(new Object[]{"clear"});
      }

   }
}
