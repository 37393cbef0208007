/*
 * A callback that opens the user profile's payment URL as an in-app page through the
 * RealtimeDataHandler's page; nothing happens when the handler has no page.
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

/**
 * 跳转到支付页面事件
 */
final class RefreshLocalAction extends Lambda<Unit> implements Function0<Unit> {

    final RealtimeDataHandler owner;

    RefreshLocalAction(RealtimeDataHandler owner) {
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
            // The URL is null when the user module has no profile.
            String paymentUrl = profile != null ? profile.getPaymentURL() : null;
            String params = null;
            // This is the default-argument mask, not a count: bit value 4 makes the third
            // parameter take its declared default, so the 0 passed for it is ignored. The params
            // value is passed as an explicit null, and markerObj fills the bridge's trailing
            // marker slot.
            int cont = 4;
            Object markerObj = null;
            DeepLinkBuilder intent = Routes.h5Page$default(routes, paymentUrl, params, 0, cont, markerObj);
            owner.onViewEvent(intent);
        }
    }
}
