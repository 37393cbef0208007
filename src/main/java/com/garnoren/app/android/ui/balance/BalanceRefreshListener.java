/*
 * Dispatcher receiver that answers every event with a forced reload of the whole balance screen,
 * provided the presenter is still alive.
 */
package com.garnoren.app.android.ui.balance;

import com.garnoren.app.android.environment.integration.DispatcherModule;

/**
 * 描述:刷新数据的ｌｉｓｔｅｎｅｒ类
 */
public final class BalanceRefreshListener implements DispatcherModule.DispatchReceiver {
    final BalanceModel model;

    BalanceRefreshListener(BalanceModel model) {
        this.model = model;
    }

    @Override
    public void onDispatch(Object event) {
        BalancePresenter presenter = (BalancePresenter) BalanceModel.getPresenterRef(this.model).get();
        if (presenter != null) {
            // Mask 1 replaces the false argument with true.
            BalancePresenter.reloadBalance$default(presenter, false, 1, null);
        }
    }
}
