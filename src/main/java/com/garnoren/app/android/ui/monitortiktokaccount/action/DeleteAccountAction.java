/*
 * Deletes an account from a status page in two phases. In the first phase, update takes a
 * TiktokUser out of the second parameter, either directly or from a ValueHolder or DataBundle. If
 * exactly two parameters were given, it opens a confirmation dialog and passes the action, the
 * params and the user to that dialog's callback object. In the second phase, createView receives
 * the outcome for the matching request code. It posts a success or failure message, broadcasts the
 * removed data on success, hides loading and returns the default page marker.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.action;

import app.bean.TiktokUser;
import app.android.status.page.PagingPresenter;
import app.android.status.page.StatusPage;
import app.android.status.page.StatusPageDefaults;
import app.android.status.page.StatusPageHost;
import app.core.holder.ValueHolder;
import app.config.AppCore;
import app.library.ui.BaseRecyclerAdapter;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountAction extends StatusPageHost {
   /**
    * This is the request code the instance answers to; createView returns null for results that
    * carry any other code.
    */
   private final int code;

   public DeleteAccountAction(int code) {
      this.code = code;
   }

   /**
    * Static accessor that exposes the private request code to callers outside the class.
    */
   public static final int getCode(DeleteAccountAction action) {
      return action.code;
   }

   @Override
   public Object createView(int position, int requestCode, Object rawData, Object extra, boolean success, Object result) {
      Intrinsics.checkParameterIsNotNull(rawData, "rawData");
      int code = this.code;
      Object fallback = null;
      if(requestCode == code) {
         if(success) {
            StatusPage page = this.getPage();
            if(page != null) {
               PagingPresenter receiver = page.getPresenter();
               if(receiver != null) {
                  receiver.postEvent("抖音账号已删除");
               }
            }

            AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("dataRemoved", rawData);
         } else {
            StatusPage page = this.getPage();
            if(page != null) {
               PagingPresenter receiver = page.getPresenter();
               if(receiver != null) {
                  // The result is used as the message only when it is a String; anything else,
                  // including null, falls back to the fixed retry prompt.
                  String message = (String)(result instanceof String ? result : fallback);
                  receiver.postEvent(message == null ? "删除失败，请重新尝试" : message);
               }
            }
         }

         // Loading is hidden after both success and failure, but only once the request code has
         // matched.
         StatusPage page = this.getPage();
         if(page != null) {
            page.hideLoading();
         }

         return StatusPageDefaults.instance;
      }

      return null;
   }

   @Override
   public boolean update(Object... params) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      // Callers must pass at least two params, because params[1] is read before any length check.
      Object param = params[1];
      if(param != null) {
         if(!(param instanceof TiktokUser)) {
            Object value;
            if(param instanceof ValueHolder) {
               value = ((ValueHolder)param).getValue();
               if(!(value instanceof TiktokUser)) {
                  value = null;
               }

               param = (TiktokUser)value;
            } else if(!(param instanceof BaseRecyclerAdapter.DataBundle)) {
               param = null;
            } else {
               value = ((BaseRecyclerAdapter.DataBundle)param).getData();
               if(!(value instanceof TiktokUser)) {
                  value = null;
               }

               param = (TiktokUser)value;
            }
         }
      } else {
         param = null;
      }

      TiktokUser user = (TiktokUser)param;
      // The dialog opens only for a resolved user and exactly two params; for example, three
      // params with a valid user do nothing.
      if(user != null && params.length == 2) {
         StatusPage page = this.getPage();
         if(page != null) {
            page.showTipsDialog(6, "您要删除抖音账号?", "删除抖音账号，相关数据无法继续统计", null, "确定", "取消", null, new AccountLoadTask(this, params, user));
         }
      }

      // Returns false on every path, including after the dialog has been shown.
      return false;
   }
}
