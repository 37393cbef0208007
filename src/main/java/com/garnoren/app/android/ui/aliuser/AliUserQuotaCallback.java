/*
 * Shared, stateless handler for the quota request result. It reaches the presenter through a weak
 * reference, so a page that is gone is skipped. A successful DouPlusCountBean result goes to
 * handleQuota; anything else becomes an error message for showMessage.
 */
package com.garnoren.app.android.ui.aliuser;

import app.bean.DouPlusCountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class AliUserQuotaCallback extends Lambda implements Function3 {
   public static final AliUserQuotaCallback INSTANCE = new AliUserQuotaCallback();

   AliUserQuotaCallback() {
      super(3);
   }

   @Override
   public Object invoke(Object ref, Object success, Object result) {
      this.onQuotaResult((WeakReference)ref, ((Boolean)success).booleanValue(), result);
      return Unit.INSTANCE;
   }

   public final void onQuotaResult(WeakReference ref, boolean success, Object result) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      AliUserPresenter presenter;
      // A success flag with a result of another type is handled as a failure.
      if(success && result instanceof DouPlusCountBean) {
         presenter = (AliUserPresenter)ref.get();
         if(presenter != null) {
            DouPlusCountBean data = (DouPlusCountBean)result;
            presenter.handleQuota(data);
         }
      } else {
         presenter = (AliUserPresenter)ref.get();
         if(presenter != null) {
            // A String result is used as the message; any other result, or null, falls back to the
            // default text.
            if(!(result instanceof String)) {
               result = null;
            }

            String message = (String)result;
            if(message == null) {
               message = "查询剩余次数失败";
            }

            presenter.showMessage(message);
         }
      }

   }
}
