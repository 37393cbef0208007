package com.garnoren.app.android.ui.aliuser.delete;

import com.garnoren.app.android.environment.observer.AccountObserver;
import com.garnoren.app.android.general.page.status.ResultHandled;
import app.android.status.page.StatusPage;
import com.garnoren.app.android.general.page.status.StatusPageLoader;
import com.garnoren.app.android.general.page.status.StatusPageView;
import com.garnoren.app.android.item.ItemWrapper;
import com.garnoren.app.android.model.AllianceAccount;
import app.config.AppCore;
import com.garnoren.app.library.ui.BasePage;
import com.garnoren.app.library.ui.MixAdapter;
import com.garnoren.app.library.ui.PageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one delete request and reports its result on the page; deleteId ties API results back to
 * this request.
 */
public final class AliUserDeleter extends StatusPageLoader {
   private final int deleteId;

   public AliUserDeleter(int deleteId) {
      this.deleteId = deleteId;
   }

   /**
    * Static accessor so other classes, such as the confirm callback, can read the request id.
    */
   public static final int getDeleteId(AliUserDeleter deleter) {
      return deleter.deleteId;
   }

   @Override
   public Object handleAPIResult(int loadParam, int aliballId, Object alibalData, Object customMessage, boolean ok, Object errorMessage) {
      // The raw payload must be non-null because it is broadcast as the removed account on
      // success.
      Intrinsics.checkParameterIsNotNull(alibalData, "rawData");
      int deleteId = this.deleteId;
      // Only results of this deletion request are handled here
      if(aliballId == deleteId) {
         if(ok) {
            BasePage delegate = getPage();
            if(delegate != null) {
               PageView aliballView = (StatusPageView)delegate.getPageView();
               if(aliballView != null) {
                  aliballView.showToast("联盟账号已删除");
               }
            }

            // Observers are told after the toast so lists can drop the deleted account.
            AppCore.INSTANCE.getBroadcaster(AccountObserver.class).broadcast("dataRemoved", alibalData);
         } else {
            BasePage failedPage = getPage();
            if(failedPage != null) {
               PageView failedView = (StatusPageView)failedPage.getPageView();
               if(failedView != null) {
                  String castMessage;
                  // Only a String error is shown; any other type falls back to the default
                  // message.
                  if(errorMessage instanceof String) {
                     castMessage = (String)errorMessage;
                  } else {
                     castMessage = null;
                  }

                  String message = castMessage;
                  if(message == null) {
                     message = "删除失败，请重新尝试";
                  }

                  failedView.showToast(message);
               }
            }
         }

         // The loading indicator is hidden on both success and failure, so it never stays up after
         // a matching result.
         BasePage page = getPage();
         if(page != null) {
            page.hideLoading();
         }

         return ResultHandled.INSTANCE;
      }

      return null;
   }

   @Override
   public boolean startLoadData(Object... loadParams) {
      Intrinsics.checkParameterIsNotNull(loadParams, "params");
      // The account arrives either directly or wrapped in a list item
      Object param = loadParams[1];
      if(param != null) {
         Object data;
         if(!(param instanceof AllianceAccount)) {
            if(param instanceof ItemWrapper) {
               data = ((ItemWrapper)param).getData();
               // A wrapper holding something other than an account yields null, and no dialog is
               // shown.
               if(!(data instanceof AllianceAccount)) {
                  data = null;
               }

               param = (AllianceAccount)data;
            } else if(param instanceof MixAdapter.Entry) {
               data = ((MixAdapter.Entry)param).getValue();
               if(!(data instanceof AllianceAccount)) {
                  data = null;
               }

               param = (AllianceAccount)data;
            } else {
               param = null;
            }
         }
      } else {
         param = null;
      }

      AllianceAccount account = (AllianceAccount)param;
      // Exactly two params are required; more or fewer silently skips the confirmation.
      if(account != null && loadParams.length == 2) {
         StatusPage page = getPage();
         if(page != null) {
            page.showDialog(6, "您要删除联盟账号?", "删除联盟账号，相关数据无法继续统计", null, "确定", "取消", null, new DeleteConfirmCallback(this, loadParams, account));
         }
      }

      // Always returns false; the request itself is only started from the dialog callback.
      return false;
   }
}
