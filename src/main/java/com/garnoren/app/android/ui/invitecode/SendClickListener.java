/*
 * Click handler for the send button: a click asks the screen's presenter to submit the invite
 * code, which the presenter reads from the view itself.
 */
package com.garnoren.app.android.ui.invitecode;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendClickListener extends Lambda implements Function1 {
   final InviteCodeUI ui;

   @Override
   public Object invoke(Object it) {
      this.onClick((View) it);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.ui.getPresenter().submitInviteCode();
   }

   SendClickListener(InviteCodeUI ui) {
      super(1);
      this.ui = ui;
   }
}
