/*
 * Loads video results through a FavoriteAwemeRequest that carries the loader's current page index.
 * It suppresses retries while the host view's LifeState is active.
 */
package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.api.request.FavoriteAwemeRequest;
import app.page.host.VideoSearchList;
import app.scheduling.LifeStateManager.LifeState;
import app.library.ui.BaseView2;

import kotlin.jvm.internal.Intrinsics;

public final class TertiaryPageLoader extends VideoSearchList {
   @Override
   public void onRetry(Object result) {
      // A null host or a null LifeState means the guard is skipped and the retry goes through.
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

   @Override
   public Object getPendingResult() {
      // Each load requests the current page of favourite videos.
      return new FavoriteAwemeRequest(this.getPageIndex(), null, 2, null);
   }

   public TertiaryPageLoader(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
