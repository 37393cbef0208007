/*
 * Model side of the balance screen: it issues the account page-info and balance-details requests
 * and listens for dispatcher events while it lives. The constructor registers two receivers with
 * DispatcherModule, a "cash" category receiver and a general dispatch receiver. onReleased removes
 * both, so a model must be released before its callbacks stop. Results and events reach the
 * BalancePresenter only through a weak reference, so every caller must null-check it.
 */
package com.garnoren.app.android.ui.balance;

import app.api.request.BalanceDetailsRequest;
import app.api.request.MePageInfoRequest;
import app.config.AppCore;
import app.library.ui.BasePresenter;

import java.lang.ref.WeakReference;

/**
 * The data of balance status
 */
public final class BalanceModel extends BasePresenter<BalancePresenter> {
    @Override
    protected void onReleased() {
        super.onReleased();
        // The category receiver is removed by passing the same listener instance that was
        // registered. The general receiver is removed by its stored id, and only if an id was
        // recorded.
        AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.integration.DispatcherModule.class).removeCategoryReceiver("cash", this.eventListener);
        Integer id = this.listenerId;
        if (id != null) {
            AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.integration.DispatcherModule.class).removeDispatchReceiver(id.intValue());
        }

    }

    public final void loadCashStatus(boolean isForceRefresh) {
        // Uses request key 0, separate from key 1 in loadBalance. The force flag travels on to
        // BalanceResultCallback.
        this.requestUnique(0, new MePageInfoRequest(), new BalanceResultCallback(this, isForceRefresh));
    }

    /**
     * Kept in a field so the identical instance can be handed to removeCategoryReceiver on
     * release.
     */
    private final BalanceEventListener eventListener;
    /**
     * Id returned by addDispatchReceiver. Without it the refresh receiver could not be removed in
     * onReleased.
     */
    private Integer listenerId;

    public BalanceModel(BalancePresenter presenter) {
        super(presenter);
        this.eventListener = new BalanceEventListener(this);
        AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.integration.DispatcherModule.class).registerCategoryReceiver("cash", this.eventListener);
        this.listenerId = AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.integration.DispatcherModule.class).addDispatchReceiver(new BalanceRefreshListener(this));
    }

    /**
     * Static accessor that lets the package's listeners reach the presenter. get() may return null
     * once the presenter is collected.
     */
    public static final WeakReference<BalancePresenter> getPresenterRef(BalanceModel model) {
        return model.getPresenter();
    }

    public final void loadBalance() {
        // Requests balance details with argument 0 under key 1. The shared PageLoadHandler maps
        // the result onto the empty, success or error state.
        this.requestUnique(1, new BalanceDetailsRequest(0), PageLoadHandler.instance);
    }
}
