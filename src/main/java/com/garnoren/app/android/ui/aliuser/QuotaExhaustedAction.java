/*
 * Dialog action for card level 2 with no account quota left: it opens the service page from the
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

final class QuotaExhaustedAction extends Lambda implements Function0 {
   final AliUserPresenter presenter;

   QuotaExhaustedAction(AliUserPresenter presenter) {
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
      // A missing profile gives a null URL, which is passed on unchanged; LevelMismatchAction
      // opens the same page for unmatched levels.
      String url = profile != null?profile.getServiceURL():null;
      // mask 6: the second and third arguments take their default values
      Routes.h5Page$default(Routes.INSTANCE, url, null, 0, 6, null).launch(this.presenter.getView().getContext());
   }
}
