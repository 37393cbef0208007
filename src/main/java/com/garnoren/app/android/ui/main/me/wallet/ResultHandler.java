/*
 * Callback for the wallet page-info request; it receives a weak presenter reference, a success
 * flag and the result. A successful MeDataBean result goes out through the "cash" dispatch
 * category when fromCache is set, and is otherwise shown on the model's current presenter. A
 * failure, or a success whose result is not a MeDataBean, ends in showError on the presenter from
 * ref.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import app.bean.MeDataBean;
import app.config.AppCore;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultHandler extends Lambda implements Function3 {
   final WalletModel model;
   final boolean fromCache;

   ResultHandler(WalletModel model, boolean fromCache) {
      super(3);
      this.model = model;
      this.fromCache = fromCache;
   }

   @Override
   public Object invoke(Object ref, Object isSuccess, Object result) {
      // Arguments arrive untyped. The casts require a WeakReference and a Boolean, and a null
      // success flag would throw when unboxed.
      this.handleResult((WeakReference) ref, ((Boolean) isSuccess).booleanValue(), result);
      return Unit.INSTANCE;
   }

   public final void handleResult(WeakReference<WalletPresenter> ref, boolean isSuccess, Object result) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      if (isSuccess) {
         MeDataBean castResult;
         if (result instanceof MeDataBean) {
            castResult = (MeDataBean) result;
         } else {
            castResult = null;
         }

         MeDataBean data = castResult;
         if (castResult != null) {
            if (this.fromCache) {
               // With fromCache true, the data reaches the screen only through the dispatcher, via
               // the PresenterCallback that WalletModel registers for "cash".
               AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("cash", data);
            } else {
               WalletPresenter current = (WalletPresenter) WalletModel.access$getPresenter(this.model).get();
               if (current != null) {
                  current.showData(data);
               }
            }

            // Returning here keeps a shown result from also reaching the error path below.
            return;
         }
      }

      // The error path reads the presenter from ref, while the success path reads it from the
      // model.
      WalletPresenter presenter = ref.get();
      String message;
      if (presenter != null) {
         // Only a String result becomes the message. For example, a success with a non-bean,
         // non-String result calls showError(null).
         if (result instanceof String) {
            message = (String) result;
         } else {
            message = null;
         }

         presenter.showError(message);
      }

   }
}
