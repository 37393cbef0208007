/*
 * Reacts to "dataRemoved" dispatches by lowering the matching account count on the page presenter.
 * The payload may be the bean itself, or one wrapped in a ValueHolder (read through getValue) or a
 * DataBundle (read through getData). Unwrapping is tried first for AliUserBean and then for
 * TiktokUser. An AliUserBean match calls onAliUserRemoved and returns; a TiktokUser match calls
 * onTiktokUserRemoved.
 */
package com.garnoren.app.android.ui.main.auth;

import app.bean.AliUserBean;
import app.bean.TiktokUser;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import app.core.holder.ValueHolder;
import app.library.ui.BaseRecyclerAdapter.DataBundle;

public final class DataRemovedListener implements DispatcherModule.DispatchReceiver {
   final DouPlusMethod presenter;

   @Override
   public void onDispatch(Object data) {
      // A null payload is ignored outright.
      if (data != null) {
         // the removed item may come bare or wrapped in a holder or bundle
         Object aliUser;
         if (data != null) {
            // A payload that is not one of the three shapes, or a wrapper holding another type,
            // yields null, and nothing happens for the Ali side.
            if (data instanceof AliUserBean) {
               aliUser = data;
            } else {
               Object value;
               if (data instanceof ValueHolder) {
                  value = ((ValueHolder) data).getValue();
                  if (!(value instanceof AliUserBean)) {
                     value = null;
                  }
                  aliUser = value;
               } else if (!(data instanceof DataBundle)) {
                  aliUser = null;
               } else {
                  value = ((DataBundle) data).getData();
                  if (!(value instanceof AliUserBean)) {
                     value = null;
                  }
                  aliUser = value;
               }
            }
         } else {
            aliUser = null;
         }

         // The return means a payload that matches AliUserBean is never also checked as a
         // TiktokUser.
         if (aliUser != null) {
            DouPlusPagePresenter pagePresenter = (DouPlusPagePresenter) DouPlusMethod.getViewRef(this.presenter).get();
            if (pagePresenter != null) {
               pagePresenter.onAliUserRemoved();
            }
            return;
         }

         // The same unwrapping is reused here, with the local data overwritten by the unwrapped
         // TiktokUser or by null.
         if (data != null) {
            if (!(data instanceof TiktokUser)) {
               Object value;
               if (data instanceof ValueHolder) {
                  value = ((ValueHolder) data).getValue();
                  if (!(value instanceof TiktokUser)) {
                     value = null;
                  }
                  data = value;
               } else if (!(data instanceof DataBundle)) {
                  data = null;
               } else {
                  value = ((DataBundle) data).getData();
                  if (!(value instanceof TiktokUser)) {
                     value = null;
                  }
                  data = value;
               }
            }
         } else {
            data = null;
         }

         if (data != null) {
            DouPlusPagePresenter pagePresenter = (DouPlusPagePresenter) DouPlusMethod.getViewRef(this.presenter).get();
            if (pagePresenter != null) {
               // onTiktokUserRemoved decrements the count. At zero or below it clamps the count to
               // 0, hides progress and queues an auth-state refresh. For example, a count of 1
               // becomes 0 and the auth prompt is queued.
               pagePresenter.onTiktokUserRemoved();
            }
         }
      }

   }

   DataRemovedListener(DouPlusMethod presenter) {
      this.presenter = presenter;
   }
}
