/*
 * General dispatch receiver whose registration id CashModel keeps for removal. It ignores the
 * payload and asks the presenter, if still reachable, to reload the balance.
 */
package com.garnoren.app.android.ui.cash;

import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class BalanceRefreshListener implements DispatcherModule.DispatchReceiver
{
    final CashModel model;

    @Override()
    public void onDispatch(java.lang.Object data)
    {
        CashPresenter presenter = (CashPresenter) CashModel.presenterRefOf(model).get();
        if (presenter != null) {
            presenter.refreshBalance();
        }
    }

    BalanceRefreshListener(CashModel model)
    {
        this.model = model;
    }
}
