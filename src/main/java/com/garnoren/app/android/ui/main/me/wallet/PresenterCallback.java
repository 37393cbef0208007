/*
 * Dispatch receiver that WalletModel registers for the "cash" category; it forwards each payload
 * to the model's presenter. A MeDataBean payload is shown directly. Any other payload, including
 * null, starts a foreground refresh, which shows the loading state and reloads.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import app.bean.MeDataBean;

import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class PresenterCallback implements DispatcherModule.DispatchReceiver {
   final WalletModel model;

   @Override
   public void onDispatch(Object data) {
      if (data instanceof MeDataBean) {
         // The presenter is held weakly, so both branches do nothing once it has been collected.
         WalletPresenter presenter = (WalletPresenter) WalletModel.access$getPresenter(this.model).get();
         if (presenter != null) {
            presenter.showData((MeDataBean) data);
         }
      } else {
         WalletPresenter presenter = (WalletPresenter) WalletModel.access$getPresenter(this.model).get();
         if (presenter != null) {
            WalletPresenter.refresh$default(presenter, true, false, 2, null);
         }
      }

   }

   PresenterCallback(WalletModel model) {
      this.model = model;
   }
}
