/*
 * Callback for the remaining-count query: it receives a weak reference to the presenter, the
 * success flag and the payload, and forwards a quota bean to handleVideoQuota or anything else to
 * showError.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.DouPlusCountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class QueryResultHandler extends Lambda implements Function3 {
   public static final QueryResultHandler INSTANCE = new QueryResultHandler();

   QueryResultHandler() {
      super(3);
   }

   @Override
   public Object invoke(Object ref, Object success, Object data) {
      this.onQueryResult((WeakReference)ref, ((Boolean)success).booleanValue(), data);
      return Unit.INSTANCE;
   }

   public final void onQueryResult(WeakReference<MonitorTiktokVideoPresenter> ref, boolean success, Object data) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      if(success && data instanceof DouPlusCountBean) {
         MonitorTiktokVideoPresenter presenter = ref.get();
         // If the presenter was collected, the result is dropped silently.
         if(presenter != null) {
            presenter.handleVideoQuota((DouPlusCountBean)data);
         }
      } else {
         MonitorTiktokVideoPresenter presenter = ref.get();
         if(presenter != null) {
            // Only a String payload is shown as-is; success with a non-bean payload, or null,
            // falls back to the default failure text.
            String message = (String)(!(data instanceof String) ? null : data);
            presenter.showError(message == null ? "查询剩余次数失败" : message);
         }
      }

   }
}
