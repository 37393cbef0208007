/*
 * Dialog action used by the presenter when the limit is reached at card level 1. It reads the
 * payment URL from the user module's profile settings and opens it as a web page.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradeMemberAction extends Lambda implements Function0 {
    final TiktokAccountPresenter presenter;

    UpgradeMemberAction(TiktokAccountPresenter presenter) {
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
        AppCore appCore = AppCore.INSTANCE;
        GlobalSettingBean setting = (GlobalSettingBean) appCore.getModule(UserModule.class).getProfile();
        // Without loaded profile settings, the URL is null and is still given to the route
        // builder.
        String url = setting != null ? setting.getPaymentURL() : null;
        // The launch uses the presenter's view context, so it depends on that view still being
        // attached when the action fires.
        Routes.h5Page$default(routes, url, null, 0, 4, null).launch(this.presenter.getView().getContext());
    }
}
