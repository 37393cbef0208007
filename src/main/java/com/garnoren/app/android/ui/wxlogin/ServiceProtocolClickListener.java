/*
 * One-argument click lambda bound to the login screen: it casts its argument to the clicked View,
 * asks the presenter to open the service agreement page, and returns Unit.
 */
package com.garnoren.app.android.ui.wxlogin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServiceProtocolClickListener extends Lambda implements Function1 {
   final WxLoginUI loginUI;

   ServiceProtocolClickListener(WxLoginUI loginUI) {
      super(1);
      this.loginUI = loginUI;
   }

   @Override
   public Object invoke(Object view) {
      onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      this.loginUI.getPresenter().openServicePolicy();
   }
}
