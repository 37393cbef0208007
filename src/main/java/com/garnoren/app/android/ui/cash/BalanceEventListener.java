/*
 * Receiver for the "cash" category that CashModel registers. A MeDataBean payload is handed to the
 * presenter to display, and any other payload, such as null, makes the presenter request the
 * balance again.
 */
package com.garnoren.app.android.ui.cash;

import app.bean.MeDataBean;

import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class BalanceEventListener implements DispatcherModule.DispatchReceiver
{
    final CashModel model;

    @Override()
    public void onDispatch(java.lang.Object data)
    {
        if (data instanceof MeDataBean) {
            // The presenter is held weakly and may already be gone, in which case the event is
            // dropped.
            CashPresenter presenter = (CashPresenter) CashModel.presenterRefOf(model).get();
            if (presenter != null) {
                presenter.onBalanceLoaded((MeDataBean) data);
            }
        } else {
            CashPresenter presenter = (CashPresenter) CashModel.presenterRefOf(model).get();
            if (presenter != null) {
                presenter.refreshBalance();
            }
        }
    }

    BalanceEventListener(CashModel model)
    {
        this.model = model;
    }
}
