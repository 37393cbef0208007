/*
 * Dispatch receiver for the "aliAuth" category. On a true result it tells the page presenter that
 * an Ali user was added, which raises aliUserCount.
 */
package com.garnoren.app.android.ui.main.auth;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.jvm.internal.Intrinsics;

public final class AliAuthListener implements DispatcherModule.DispatchReceiver {
   final DouPlusMethod presenter;

   @Override
   public void onDispatch(Object result) {
      // A result that is not a Boolean becomes null, and null never equals true. Only Boolean.TRUE
      // gets past this check.
      if (Intrinsics.areEqual((Boolean) (!(result instanceof Boolean) ? null : result), Boolean.valueOf(true))) {
         DouPlusPagePresenter pagePresenter = (DouPlusPagePresenter) DouPlusMethod.getViewRef(this.presenter).get();
         // The presenter is held through a WeakReference and may already be gone.
         if (pagePresenter != null) {
            pagePresenter.onAliUserInsert();
         }
      }

   }

   AliAuthListener(DouPlusMethod presenter) {
      this.presenter = presenter;
   }
}
