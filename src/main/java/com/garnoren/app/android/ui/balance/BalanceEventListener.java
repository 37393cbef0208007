/*
 * Receives the "cash" category events that BalanceModel registers it for, and routes them to the
 * presenter the model holds through a weak reference.
 */
package com.garnoren.app.android.ui.balance;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import app.bean.MeDataBean;

public final class BalanceEventListener implements DispatcherModule.DispatchReceiver {
    final BalanceModel model;

    BalanceEventListener(BalanceModel model) {
        this.model = model;
    }

    @Override
    public void onDispatch(Object event) {
        BalancePresenter presenter;
        // A MeDataBean event carries fresh account data: the balance is shown from it directly,
        // then the order details are reloaded. Any other event triggers a full reload with force
        // refresh off.
        if (event instanceof MeDataBean) {
            // The weak reference is read again before each call because the presenter may be
            // collected between steps. A null result skips that step.
            presenter = (BalancePresenter) BalanceModel.getPresenterRef(this.model).get();
            if (presenter != null) {
                presenter.updateBalance((MeDataBean) event);
            }

            presenter = (BalancePresenter) BalanceModel.getPresenterRef(this.model).get();
            if (presenter != null) {
                presenter.loadOrderDetail();
            }
        } else {
            presenter = (BalancePresenter) BalanceModel.getPresenterRef(this.model).get();
            if (presenter != null) {
                presenter.reloadBalance(false);
            }
        }

    }
}
