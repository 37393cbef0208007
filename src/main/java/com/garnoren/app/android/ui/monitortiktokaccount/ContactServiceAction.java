/*
 * Dialog action used by the presenter when the card level matches none of the known levels. It
 * reads the service URL from the user module's profile settings and opens it as a web page from
 * the presenter's view context.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactServiceAction extends Lambda implements Function0 {
    final TiktokAccountPresenter presenter;

    ContactServiceAction(TiktokAccountPresenter presenter) {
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
        // With no profile settings loaded, a null URL is passed on to the route builder unchanged.
        String url = setting != null ? setting.getServiceURL() : null;
        // The launch uses the presenter's view context, so it relies on the view still being
        // attached.
        Routes.h5Page$default(routes, url, null, 0, 6, null).launch(this.presenter.getView().getContext());
    }
}
