package com.garnoren.app.android.ui.cash;

import app.config.AppCore;
import app.library.ui.BasePresenter;
import app.api.request.MePageInfoRequest;
import app.api.request.WithdrawRequest;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import java.lang.ref.WeakReference;

/**
 * Owns the two dispatcher registrations for the cash page; onReleased must undo both, or the
 * listeners outlive the page.
 */
public final class CashModel extends BasePresenter<CashPresenter>
{
    private java.lang.Integer balanceListenerId;
    private final com.garnoren.app.android.ui.cash.BalanceEventListener balanceListener = new BalanceEventListener(this);

    public CashModel(com.garnoren.app.android.ui.cash.CashPresenter presenter)
    {
        super(presenter);
        // The listener is kept in a field because unregistering needs the same object.
        AppCore.Companion.getModule(DispatcherModule.class).register("cash", balanceListener);
        // The global registration is identified only by the returned id, which is kept for
        // unregisterGlobal.
        balanceListenerId = AppCore.Companion.getModule(DispatcherModule.class).registerGlobal(new BalanceRefreshListener(this));
    }

    public static final WeakReference presenterRefOf(CashModel model)
    {
        return model.getPresenterRef();
    }

    public final void withdraw(java.lang.String aliAccount, java.lang.String realName, double amount)
    {
        sendRequest(0, new WithdrawRequest(realName, aliAccount, amount), WithdrawResultHandler.instance);
    }

    @java.lang.Override()
    protected void onReleased()
    {
        super.onReleased();
        // Unregistered in the same order as registration; the id is null-checked because it is
        // nullable.
        AppCore.Companion.getModule(DispatcherModule.class).unregister("cash", balanceListener);
        Integer listenerId = this.balanceListenerId;
        if (listenerId != null) {
            AppCore.Companion.getModule(DispatcherModule.class).unregisterGlobal(listenerId.intValue());
        }
    }

    public final void requestBalance()
    {
        sendRequest(0, new MePageInfoRequest(), new BalanceResultHandler(this));
    }
}
