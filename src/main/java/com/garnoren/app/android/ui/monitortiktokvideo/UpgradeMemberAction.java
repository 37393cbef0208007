/*
 * Confirm action for the card-level 1 quota dialog, opening the profile's payment URL as an H5
 * page in the presenter's view context.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradeMemberAction extends Lambda implements Function0 {
   final MonitorTiktokVideoPresenter presenter;

   UpgradeMemberAction(MonitorTiktokVideoPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      this.runAction();
      return Unit.INSTANCE;
   }

   public final void runAction() {
      Routes routes = Routes.INSTANCE;
      GlobalSettingBean setting = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
      // Matches the level 0 action's call; when getProfile returns null, the URL argument is null
      // rather than an exception being raised.
      Routes.h5Page$default(routes, setting != null ? setting.getPaymentURL() : null, null, 0, 4, null).launch(this.presenter.getView().getContext());
   }
}
