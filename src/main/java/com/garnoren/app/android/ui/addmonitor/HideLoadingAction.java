/*
 * The other action of the confirmation dialog in confirmAndSubmit; invoking it navigates back
 * through the presenter's view without sending any request.
 */
package com.garnoren.app.android.ui.addmonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HideLoadingAction extends Lambda implements Function0 {
    final AddMonitorPresenter presenter;

    HideLoadingAction(AddMonitorPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        presenter.getView().goBack();
    }
}
