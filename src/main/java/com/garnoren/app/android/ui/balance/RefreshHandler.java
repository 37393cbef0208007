/*
 * Pull-to-refresh listener for the balance screen that triggers a forced reload of both cash
 * status and order details.
 */
package com.garnoren.app.android.ui.balance;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final BalanceUI ui;

    RefreshHandler(BalanceUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onRefresh() {
        // Mask 1 turns the false argument into true.
        BalancePresenter.reloadBalance$default(this.ui.getPresenter(), false, 1, (Object) null);
    }
}
