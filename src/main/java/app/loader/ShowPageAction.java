/*
 * Deferred action: if the presenter still has a page, it builds a web page route from the user
 * profile's service URL and sends it to that page's onViewEvent.
 */
package app.loader;

import app.android.status.page.StatusPage;
import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.intent.Routes;
import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowPageAction extends Lambda<Unit> implements Function0<Unit> {
    final GoodsMonitorPresenter host;

    ShowPageAction(GoodsMonitorPresenter h) {
        super(0);
        this.host = h;
    }

    @Override
    public Unit invoke() {
        updatePage();
        return Unit.INSTANCE;
    }

    public final void updatePage() {
        StatusPage statusPage = this.host.getPage();
        // If the presenter has no page when the action runs, nothing happens.
        if (statusPage != null) {
            // A missing profile gives a null URL, and that null is still passed to the route
            // builder.
            GlobalSettingBean setting = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
            // mask 4: the int argument falls back to its default
            statusPage.onViewEvent(Routes.h5Page$default(Routes.INSTANCE, setting != null ? setting.getServiceURL() : null, null, 0, 4, null));
        }
    }
}
