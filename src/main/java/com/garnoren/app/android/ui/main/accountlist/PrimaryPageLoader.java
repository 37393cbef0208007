/*
 * Loads a list through a FavoriteUserRequest and holds back retries while the hosting view's
 * LifeState reports active. Each time it is asked for pending work, it builds a fresh request.
 */
package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.api.request.FavoriteUserRequest;
import app.monitor.base.MonitorListPresenter;
import app.scheduling.LifeStateManager.LifeState;
import app.library.ui.BaseView2;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPageLoader extends MonitorListPresenter {

   @Override
   public Object getPendingResult() {
      // A new request is built on each call and is handed the presenter's data change handlers.
      return new FavoriteUserRequest(this.getDataChangeHandlers(), null, 2, null);
   }

   @Override
   public void onRetry(Object result) {
      // getHost may return null, and so may getLifeState. In either case the retry falls through
      // to super.onRetry.
      BaseView2 view = this.getHost();
      if (view != null) {
         LifeState state = view.getLifeState();
         // no retry while the hosting view is active
         if (state != null && state.isActive()) {
            return;
         }
      }

      super.onRetry(result);
   }

   public PrimaryPageLoader(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
