/*
 * No-argument action that attaches the host page to its mask again, using the delegate's current
 * items. It is skipped when the delegate has no host page.
 */
package com.garnoren.app.android.ui.main.anchors;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    final HotVideoPageDelegate presenter;

    ReloadAction(HotVideoPageDelegate hotVideoDelegate) {
        super(0);
        this.presenter = hotVideoDelegate;
    }

    public final void reloadHeader() {
        StatusPage page = this.presenter.getHost();
        if (page != null) {
            page.attachToMask(HotVideoPageDelegate.getItems(this.presenter));
        }
    }

    /**
     * Function0 entry point: it runs the reload and returns Unit because the function type needs a
     * value.
     */
    @Override
    public Unit invoke() {
        reloadHeader();
        return Unit.INSTANCE;
    }


}
