package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.api.request.MonitoringGoodsRequest;
import app.goods.list.GoodsListPresenter;
import app.scheduling.LifeStateManager.LifeState;
import app.library.ui.BaseView2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goods list presenter that loads monitored goods and never removes items itself.
 */
public final class SecondaryPageLoader extends GoodsListPresenter {
   @Override
   public void onRetry(Object result) {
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
   public Object removeItem(int position) {
      return null;
   }

   @Override
   public Object getPendingResult() {
      // Each load requests monitored goods, reporting changes through this presenter's handlers.
      return new MonitoringGoodsRequest(this.getDataChangeHandlers(), null, 2, null);
   }

   public SecondaryPageLoader(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
