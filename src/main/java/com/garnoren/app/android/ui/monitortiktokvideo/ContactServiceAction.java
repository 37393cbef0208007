/*
 * Confirm action the presenter attaches to the card-level 2 quota dialog: when invoked it reads
 * the profile from UserModule and opens the service URL as an H5 page.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactServiceAction extends Lambda implements Function0 {
   final MonitorTiktokVideoPresenter presenter;

   ContactServiceAction(MonitorTiktokVideoPresenter presenter) {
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
      // A null profile gives a null URL instead of throwing; the page launches from the
      // presenter's view context.
      Routes.h5Page$default(routes, setting != null ? setting.getServiceURL() : null, null, 0, 6, null).launch(this.presenter.getView().getContext());
   }
}
