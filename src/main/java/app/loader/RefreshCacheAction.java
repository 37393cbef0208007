/*
 * A callback that opens the payment URL from the user's profile as an in-app page through the
 * MonitorHandler's page; when the handler has no page, nothing happens.
 */
package app.loader;

import app.scheduling.DeepLinkBuilder;

import app.android.status.page.StatusPage;
import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.intent.Routes;
import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshCacheAction extends Lambda<Unit> implements Function0<Unit> {

    final MonitorHandler owner;

    RefreshCacheAction(MonitorHandler owner) {
        super(0);
        this.owner = owner;
    }

    @SuppressWarnings("all")
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void execute() {
        StatusPage owner = this.owner.getPage();
        if (owner != null) {
            Routes routes = Routes.INSTANCE;
            UserModule userModule = AppCore.INSTANCE.getModule(UserModule.class);
            GlobalSettingBean profile = userModule.getProfile();
            // A null profile passes a null URL. Mask 4 makes the Kotlin default-argument bridge
            // use the declared default for the third parameter, so the 0 here is ignored; the
            // trailing null is the bridge's marker argument.
            DeepLinkBuilder intent = Routes.h5Page$default(routes, profile != null ? profile.getPaymentURL() : null, null, 0, 4, null);
            owner.onViewEvent(intent);
        }
    }
}
