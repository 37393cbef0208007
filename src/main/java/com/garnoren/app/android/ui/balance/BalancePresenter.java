/*
 * Coordinates the balance screen: it turns user actions and dispatcher events into model requests,
 * and model results into BalanceView calls. A reload first shows the cash loading state and asks
 * for cash status, then shows the detail loading state and asks for balance details, so both areas
 * refresh together. Results return through updateBalance, refreshBalance, showEmpty and showError.
 * Here getPresenter() yields the BalanceModel built by lifeStateCallback.
 */
package com.garnoren.app.android.ui.balance;

import app.bean.MeDataBean;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:本类复杂的主要的功能就是如何由Model层的数据到UI层上面的展示,也包含从UI 层的Wigdets 到Model 的请求
 */

public final class BalancePresenter extends ViewPresenter<BalanceView, BalanceModel> {

    /**
     * Example: with mask 1, isForceRefresh becomes true whatever was passed; with mask 0 the
     * caller's value is kept. The marker argument is ignored.
     */
    public static void reloadBalance$default(BalancePresenter presenter, boolean isForceRefresh, int mask, Object marker) {
        // Bit 0 of the mask selects the default value (true)
        if ((mask & 1) != 0) {
            isForceRefresh = true;
        }
        presenter.reloadBalance(isForceRefresh);
    }

    public final void updateBalance(MeDataBean meDataBean) {
        Intrinsics.checkParameterIsNotNull(meDataBean, "meDataBean");
        this.getView().showCash(meDataBean);
    }

    public final void refreshBalance(boolean isShowMore) {
        this.getView().showOrderDetailSuccess(isShowMore);
    }

    @Override
    public void onInitPresenter(IntentArgs intentArgs) {
        Intrinsics.checkParameterIsNotNull(intentArgs, "mixDataBundle");
        // Mask 1 makes the first load a forced refresh, despite the false argument.
        reloadBalance$default(this, false, 1, null);
    }

    public final void reloadBalance(boolean isForceRefresh) {
        // Each half sets its own loading UI before its request is issued: cash status first, then
        // order details.
        this.startLoading(isForceRefresh);
        this.loadOrderDetail();
    }

    public final void startLoading(boolean isForceRefresh) {
        this.getView().showCashLoading();
        // getPresenter() returns the BalanceModel here, which owns the page-info request.
        this.getPresenter().loadCashStatus(isForceRefresh);
    }

    @Override
    public BalanceModel lifeStateCallback() {
        // The model built here registers the dispatcher receivers that feed this presenter.
        return new BalanceModel(this);
    }

    public final void showEmpty() {
        this.getView().showOrderDetailEmpty();
    }

    public final void showError() {
        this.getView().showDetailFailure();
    }

    public final void loadOrderDetail() {
        this.getView().showDetailLoading();
        // Clears the detail area to its loading state before the details request is sent.
        this.getPresenter().loadBalance();
    }

    public BalancePresenter(BalanceView activityView) {
        super(activityView);
    }
}
