/*
 * Presenter of the wallet screen; it drives WalletView and owns a WalletModel created through
 * lifeStateCallback. refresh records whether it is a foreground refresh, shows the loading state
 * if so, and asks the model to load. Results come back through showData or showError.
 * Initialisation starts with a foreground refresh.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import app.bean.MeDataBean;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPresenter extends ViewPresenter<WalletView, WalletModel> {
   /**
    * Set by each refresh to its isForegroundRefresh value. showError reads it to choose between
    * showing the error state and posting an event.
    */
   private boolean loaded;

   public final void showData(MeDataBean dataBean) {
      Intrinsics.checkParameterIsNotNull(dataBean, "dataBean");
      this.getView().showData(dataBean);
   }

   public final void showError(String message) {
      // Example: RefreshAction refreshes with false, so a later failure posts an event instead of
      // replacing the screen with the error state. A null message posts a fixed default text.
      if (this.loaded) {
         this.getView().showErrorState();
      } else {
         this.postEvent(message == null ? "操作失败" : (Object) message);
      }

   }

   // When bit 2 of the mask is set, fromCache falls back to true.
   public static void refresh$default(WalletPresenter presenter, boolean isForegroundRefresh, boolean fromCache, int mask, Object unused) {
      // Every call shown passes mask 2, so loadData always gets true. For example,
      // refresh$default(p, true, false, 2, null) leads to refresh(true, true).
      presenter.refresh(isForegroundRefresh, (mask & 2) != 0 ? true : fromCache);
   }

   public final void refresh(boolean isForegroundRefresh, boolean fromCache) {
      // The flag is recorded before loading starts, so it applies to the result of this request.
      this.loaded = isForegroundRefresh;
      if (isForegroundRefresh) {
         this.getView().showLoadingState();
      }

      this.getPresenter().loadData(fromCache);
   }

   @Override
   public void onInitPresenter(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      refresh$default(this, true, false, 2, null);
   }

   @Override
   public WalletModel lifeStateCallback() {
      return new WalletModel(this);
   }

   public WalletPresenter(WalletView view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
   }
}
