/*
 * Dialog action used by the presenter when the account limit is reached at card level 2. It reads
 * the service URL from the user module's profile settings and launches it as a web page from the
 * presenter's view context.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddAccountLimitAction extends Lambda implements Function0 {
    final TiktokAccountPresenter presenter;

    AddAccountLimitAction(TiktokAccountPresenter presenter) {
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
        // If no profile settings are loaded, the URL is null and is still handed to the route
        // builder.
        String url = setting != null ? setting.getServiceURL() : null;
        // Launching needs the view's context, so the presenter's view must still be attached when
        // the dialog action runs.
        Routes.h5Page$default(routes, url, null, 0, 6, null).launch(this.presenter.getView().getContext());
    }
}
