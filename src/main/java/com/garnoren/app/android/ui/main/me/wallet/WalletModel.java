/*
 * Model side of the wallet screen. It loads page info and reacts to dispatcher events on behalf of
 * a weakly held WalletPresenter. The constructor registers the model as a general dispatch
 * receiver, whose events start a foreground refresh, and registers a PresenterCallback for the
 * "cash" category. loadData sends a request whose ResultHandler routes the result back to the
 * presenter. onReleased unregisters the general receiver by its id.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import app.api.request.MePageInfoRequest;
import app.config.AppCore;
import app.library.ui.BasePresenter;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WalletModel extends BasePresenter<WalletPresenter> implements DispatcherModule.DispatchReceiver {
   /**
    * Id returned by addDispatchReceiver, which onReleased needs in order to remove this receiver.
    */
   private final int listenerId;
   private final PresenterCallback cacheListener;

   /**
    * Gives the handler classes access to the weak presenter reference; callers must null-check
    * get().
    */
   public static final WeakReference access$getPresenter(WalletModel model) {
      return model.getPresenter();
   }

   @Override
   public void onDispatch(Object data) {
      // A collected presenter turns any event into a no-op. Otherwise the event payload is ignored
      // and a foreground refresh runs.
      WalletPresenter presenter = (WalletPresenter) this.getPresenter().get();
      if (presenter != null) {
         WalletPresenter.refresh$default(presenter, true, false, 2, null);
      }

   }

   public final void loadData(boolean fromCache) {
      // A fresh ResultHandler captures fromCache on each call, and each request uses slot 0.
      this.requestUnique(0, new MePageInfoRequest(), new ResultHandler(this, fromCache));
   }

   @Override
   protected void onReleased() {
      super.onReleased();
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeDispatchReceiver(this.listenerId);
   }

   public WalletModel(WalletPresenter presenter) {
      super(presenter);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      // Registration happens in the constructor, so events can arrive as soon as the model exists.
      this.listenerId = AppCore.INSTANCE.getModule(DispatcherModule.class).addDispatchReceiver(this);
      this.cacheListener = new PresenterCallback(this);
      // Wallet data dispatched under the "cash" category reaches the presenter through this listener.
      AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("cash", this.cacheListener);
   }
}
