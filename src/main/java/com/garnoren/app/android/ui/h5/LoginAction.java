/*
 * Deferred action that carries values from the page. When invoked, it looks up WeChatModule from
 * AppCore and passes the remember flag, account, secret and extra, in that order, to its
 * shareWebpage.
 */
package com.garnoren.app.android.ui.h5;

import app.config.AppCore;

import com.garnoren.app.android.environment.integration.WeChatModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginAction extends Lambda implements Function0 {
   final String secret;
   final String extra;
   final Boolean remember;
   final String account;

   LoginAction(Boolean remember, String account, String secret, String extra) {
      super(0);
      this.remember = remember;
      this.account = account;
      this.secret = secret;
      this.extra = extra;
   }

   @Override
   public Object invoke() {
      this.invokeLogin();
      return Unit.INSTANCE;
   }

   public final void invokeLogin() {
      WeChatModule module = (WeChatModule)AppCore.INSTANCE.getModule(WeChatModule.class);
      Boolean rememberFlag = this.remember;
      // A null remember flag is sent as true, so the module receives false only when false was
      // passed in explicitly.
      module.shareWebpage(rememberFlag != null?rememberFlag.booleanValue():true, this.account, this.secret, this.extra);
   }
}
