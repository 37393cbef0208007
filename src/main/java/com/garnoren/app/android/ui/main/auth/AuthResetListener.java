/*
 * Receiver registered through addDispatchReceiver. On any dispatch, whatever the payload, it calls
 * stopAll on the page presenter, which clears the lazy-load state and rechecks the user counts.
 */
package com.garnoren.app.android.ui.main.auth;

import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class AuthResetListener implements DispatcherModule.DispatchReceiver {
   final DouPlusMethod presenter;

   @Override
   public void onDispatch(Object result) {
      // The presenter reference is weak; if it has been cleared, the dispatch is dropped.
      DouPlusPagePresenter pagePresenter = (DouPlusPagePresenter) DouPlusMethod.getViewRef(this.presenter).get();
      if (pagePresenter != null) {
         pagePresenter.stopAll();
      }

   }

   AuthResetListener(DouPlusMethod presenter) {
      this.presenter = presenter;
   }
}
