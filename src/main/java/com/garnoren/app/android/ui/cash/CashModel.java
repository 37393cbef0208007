/*
 * Data side of the cash screen. It sends the balance and withdrawal requests, and it owns two
 * dispatcher subscriptions that let outside events refresh the balance. The constructor registers
 * both listeners and onReleased removes both, so registration and removal stay paired over the
 * model's lifetime.
 */
package com.garnoren.app.android.ui.cash;

import app.config.AppCore;
import app.library.ui.BasePresenter;
import app.api.request.MePageInfoRequest;
import app.api.request.WithdrawRequest;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import java.lang.ref.WeakReference;

public final class CashModel extends BasePresenter<CashPresenter>
{
    /**
     * Id returned by addDispatchReceiver, needed later to remove that receiver.
     */
    private java.lang.Integer balanceListenerId;
    /**
     * Kept in a field so that the same instance can be passed to removeCategoryReceiver.
     */
    private final com.garnoren.app.android.ui.cash.BalanceEventListener balanceListener = new BalanceEventListener(this);

    public CashModel(com.garnoren.app.android.ui.cash.CashPresenter presenter)
    {
        super(presenter);
        AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("cash", balanceListener);
        balanceListenerId = AppCore.INSTANCE.getModule(DispatcherModule.class).addDispatchReceiver(new BalanceRefreshListener(this));
    }

    /**
     * Static accessor the listener classes use to reach the weakly held presenter.
     */
    public static final WeakReference<CashPresenter> presenterRefOf(CashModel model)
    {
        return model.getPresenter();
    }

    public final void withdraw(java.lang.String aliAccount, java.lang.String realName, double amount)
    {
        request(0, new WithdrawRequest(realName, aliAccount, amount), WithdrawResultHandler.instance);
    }

    @java.lang.Override()
    protected void onReleased()
    {
        super.onReleased();
        AppCore.INSTANCE.getModule(DispatcherModule.class).removeCategoryReceiver("cash", balanceListener);
        Integer listenerId = this.balanceListenerId;
        if (listenerId != null) {
            AppCore.INSTANCE.getModule(DispatcherModule.class).removeDispatchReceiver(listenerId.intValue());
        }
    }

    public final void requestBalance()
    {
        request(0, new MePageInfoRequest(), new CashResultCallback(this));
    }
}
