/*
 * Confirms and reports deletion of an account bean on a status page: update unwraps the bean and
 * opens a confirmation dialog whose action receives the arguments and the bean, while createView
 * acts only on results tagged with this deleter's id. A success posts a notice and broadcasts the
 * removed data under the "dataRemoved" category, a failure posts the error text, and both then
 * hide the loading state.
 */
package com.garnoren.app.android.ui.aliuser.delete;

import app.android.status.page.PagingPresenter;
import app.android.status.page.StatusPage;
import app.android.status.page.StatusPageDefaults;
import app.android.status.page.StatusPageHost;
import app.bean.AliUserBean;
import app.config.AppCore;
import app.core.holder.ValueHolder;
import app.library.ui.BaseRecyclerAdapter;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.jvm.internal.Intrinsics;

public final class AliUserDeleter extends StatusPageHost {
   /**
    * Tag compared with the result id in createView to pick out this deleter's responses.
    */
   private final int deleteId;

   public AliUserDeleter(int deleteId) {
      this.deleteId = deleteId;
   }

   /**
    * Static read of a deleter's id; a null deleter throws NullPointerException.
    */
   public static final int getDeleteId(AliUserDeleter deleter) {
      return deleter.deleteId;
   }

   /**
    * Returns StatusPageDefaults.instance when the result matched and was handled, and null for any
    * other id; a null raw data argument throws before the id is even checked.
    */
   @Override
   public Object createView(int loadParam, int aliballId, Object alibalData, Object customMessage, boolean ok, Object errorMessage) {
      Intrinsics.checkParameterIsNotNull(alibalData, "rawData");
      int deleteId = this.deleteId;
      // Only results of this deletion request are handled here
      if(aliballId == deleteId) {
         if(ok) {
            StatusPage delegate = getPage();
            if(delegate != null) {
               PagingPresenter aliballView = delegate.getPresenter();
               if(aliballView != null) {
                  aliballView.postEvent("联盟账号已删除");
               }
            }

            AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("dataRemoved", alibalData);
         } else {
            StatusPage failedPage = getPage();
            if(failedPage != null) {
               PagingPresenter failedView = failedPage.getPresenter();
               if(failedView != null) {
                  String castMessage;
                  // A null or non-String error payload falls back to the fixed retry text, so an
                  // Integer error code, for example, still shows the default message.
                  if(errorMessage instanceof String) {
                     castMessage = (String)errorMessage;
                  } else {
                     castMessage = null;
                  }

                  String message = castMessage;
                  if(message == null) {
                     message = "删除失败，请重新尝试";
                  }

                  failedView.postEvent(message);
               }
            }
         }

         // Runs after both branches, so a handled result ends the loading state whether it
         // succeeded or failed.
         StatusPage page = getPage();
         if(page != null) {
            page.hideLoading();
         }

         return StatusPageDefaults.instance;
      }

      return null;
   }

   /**
    * Always returns false, as its only effect is the dialog; loadParams needs at least two
    * elements because index 1 is read unconditionally.
    */
   @Override
   public boolean update(Object... loadParams) {
      Intrinsics.checkParameterIsNotNull(loadParams, "params");
      // The account arrives either directly or wrapped in a list item
      Object param = loadParams[1];
      if(param != null) {
         Object data;
         if(!(param instanceof AliUserBean)) {
            if(param instanceof BaseRecyclerAdapter.DataBundle) {
               data = ((BaseRecyclerAdapter.DataBundle)param).getData();
               if(!(data instanceof AliUserBean)) {
                  data = null;
               }

               param = (AliUserBean)data;
            } else if(param instanceof ValueHolder) {
               data = ((ValueHolder)param).getValue();
               if(!(data instanceof AliUserBean)) {
                  data = null;
               }

               param = (AliUserBean)data;
            } else {
               param = null;
            }
         }
      } else {
         param = null;
      }

      AliUserBean account = (AliUserBean)param;
      // The dialog appears only for exactly two arguments: (x, bean) shows it, while (x, bean, y)
      // resolves the bean but shows nothing.
      if(account != null && loadParams.length == 2) {
         StatusPage page = getPage();
         if(page != null) {
            page.showTipsDialog(6, "您要删除联盟账号?", "删除联盟账号，相关数据无法继续统计", null, "确定", "取消", null, new AliUserRequestAction(this, loadParams, account));
         }
      }

      return false;
   }
}
