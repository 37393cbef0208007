/*
 * A callback that opens the user profile's payment URL as an in-app page through the
 * GoodsMonitorPresenter's page; nothing happens when the presenter has no page.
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
final class RefreshSeriesAction extends Lambda<Unit> implements Function0<Unit> {

    final GoodsMonitorPresenter owner;

    RefreshSeriesAction(GoodsMonitorPresenter owner) {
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
            // A null profile passes a null URL. Mask 4 tells the Kotlin default-argument bridge to
            // replace the third argument with its declared default, so the 0 is ignored; the last
            // null is the bridge's marker.
            DeepLinkBuilder intent = Routes.h5Page$default(routes, profile != null ? profile.getPaymentURL() : null, null, 0, 4, null);
            owner.onViewEvent(intent);
        }
    }
}
