/*
 * Completion callback for DouPlusMethod.loadData. It turns the process result into aliUserCount
 * and tiktokUserCount and passes them to the page presenter.
 */
package com.garnoren.app.android.ui.main.auth;

import com.garnoren.app.android.ui.main.usercount.UserCountBean;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageCountUpdater extends Lambda implements Function3 {
   public static final PageCountUpdater INSTANCE = new PageCountUpdater();

   PageCountUpdater() {
      super(3);
   }

   @Override
   public Object invoke(Object ref, Object success, Object result) {
      // The first argument must be a WeakReference and the second a Boolean, or the casts throw.
      this.updateCounts((WeakReference) ref, ((Boolean) success).booleanValue(), result);
      return Unit.INSTANCE;
   }

   public final void updateCounts(WeakReference<DouPlusPagePresenter> ref, boolean success, Object result) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      // Any result that is not a UserCountBean, including null, gives zero for both counts. The
      // success flag is not read.
      UserCountBean bean = (UserCountBean) (!(result instanceof UserCountBean) ? null : result);
      DouPlusPagePresenter presenter = ref.get();
      // If the presenter has been collected, the counts are discarded.
      if (presenter != null) {
         presenter.onCheckUserCountCallback(bean != null ? bean.getAliUserCount() : 0,
               bean != null ? bean.getTiktokUserCount() : 0);
      }

   }
}
