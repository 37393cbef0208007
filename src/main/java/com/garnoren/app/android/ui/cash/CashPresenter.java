/*
 * Drives the cash screen: it loads the balance when the screen starts, validates the withdrawal
 * form, calls the model, and turns the results into messages, loading changes and navigation.
 * Messages go out through postEvent, while showing the balance, loading and closing go through
 * ICashView.
 */
package com.garnoren.app.android.ui.cash;

import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;
import app.bean.MeDataBean;

import kotlin.text.StringsKt;

public final class CashPresenter extends ViewPresenter<com.garnoren.app.android.ui.cash.ICashView, com.garnoren.app.android.ui.cash.CashModel>
{
    @java.lang.Override()
    public com.garnoren.app.android.ui.cash.CashModel lifeStateCallback()
    {
        // Creating the model also registers its dispatcher listeners.
        return new CashModel(this);
    }

    @java.lang.Override()
    public void onInitPresenter(IntentArgs mixDataBundle)
    {
        refreshBalance();
    }

    public final void onBalanceLoaded(MeDataBean meDataBean)
    {
        getView().showBalance(meDataBean);
    }

    public final void onWithdrawFailed(java.lang.String message)
    {
        // A null failure reason falls back to a fixed message.
        postEvent(message == null ? "\u63d0\u73b0\u5931\u8d25" : (Object) message);
        getView().hideLoading();
    }

    public final void submitWithdraw()
    {
        String aliAccount = getView().getAliAccount();
        String realName = getView().getRealName();
        String cashNumber = getView().getCashNumber();
        Double amount;
        if (cashNumber != null) {
            // Text that doesn't parse, such as "" or "12a", gives null and fails the amount check
            // below, while "12.5" gives 12.5.
            amount = StringsKt.toDoubleOrNull(cashNumber);
        } else {
            amount = null;
        }
        // Checks run in the order account, name, amount and stop at the first failure, so one
        // click posts at most one message; for example, a blank account together with a bad amount
        // reports only the account.
        if (aliAccount == null || StringsKt.isBlank(aliAccount)) {
            postEvent((Object) "\u652f\u4ed8\u5b9d\u8d26\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (realName == null || StringsKt.isBlank(realName)) {
            postEvent((Object) "\u771f\u5b9e\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (amount == null) {
            postEvent((Object) "\u652f\u4ed8\u91d1\u989d\u4e0d\u6b63\u786e");
            return;
        }
        getView().showLoading("\u6b63\u5728\u63d0\u73b0...");
        getPresenter().withdraw(aliAccount, realName, amount.doubleValue());
    }

    public final void onWithdrawSuccess()
    {
        postEvent((Object) "\u63d0\u73b0\u6210\u529f");
        getView().hideLoading();
        getView().goBack();
    }

    public final void refreshBalance()
    {
        getPresenter().requestBalance();
    }

    public CashPresenter(com.garnoren.app.android.ui.cash.ICashView view)
    {
        super(view);
    }
}
