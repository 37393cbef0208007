/*
 * Dialog action for card level 1 with no account quota left: it opens the payment page from the
 * user profile as an in-app web page in the presenter's view context.
 */
package com.garnoren.app.android.ui.aliuser;

import app.bean.GlobalSettingBean;
import app.intent.Routes;
import app.config.AppCore;

import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradeVipAction extends Lambda implements Function0 {
   final AliUserPresenter presenter;

   UpgradeVipAction(AliUserPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      this.performAction();
      return Unit.INSTANCE;
   }

   public final void performAction() {
      GlobalSettingBean profile = ((UserModule)AppCore.INSTANCE.getModule(UserModule.class)).getProfile();
      // A missing profile gives a null URL, which is passed on unchanged; AddAccountAction opens
      // the same page for level 0.
      String url = profile != null?profile.getPaymentURL():null;
      // mask 4: the third argument takes its default value
      Routes.h5Page$default(Routes.INSTANCE, url, null, 0, 4, null).launch(this.presenter.getView().getContext());
   }
}
