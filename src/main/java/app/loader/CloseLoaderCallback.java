/*
 * A no-argument callback that hides the loading indicator on the MonitorHandler's page.
 */
package app.loader;

import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseLoaderCallback extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Handler queried for its page whenever the callback fires.
     */
    final MonitorHandler owner;

    CloseLoaderCallback(MonitorHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getPage();
        // Skipped when the handler has no page.
        if (view != null)
            view.hideLoading();
    }
}
