/*
 * Result handler for a data request started by H5RequestManager.postEncodeRequest. It first
 * removes the request id from the manager's pending set. Then, if a JavaScript callback name was
 * given, it builds a call to that function and runs it through the presenter held in the weak
 * reference it receives.
 */
package com.garnoren.app.android.ui.h5;

import app.bean.WebResponseBean;

import com.garnoren.app.android.utils.FormatUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsRequestCallback extends Lambda implements Function3 {
   final H5RequestManager owner;
   final int requestId;
   final String callbackName;

   JsRequestCallback(H5RequestManager owner, int requestId, String callbackName) {
      super(3);
      this.owner = owner;
      this.requestId = requestId;
      this.callbackName = callbackName;
   }

   @Override
   public Object invoke(Object ref, Object success, Object data) {
      this.onResult((WeakReference)ref, ((Boolean)success).booleanValue(), data);
      return Unit.INSTANCE;
   }

   public final void onResult(WeakReference ref, boolean success, Object data) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      H5RequestManager.access$getPendingRequests$p(this.owner).remove(this.requestId);
      if(this.callbackName != null) {
         // A successful result with null data falls into the failure branch and runs name(false,
         // ''). A successful non-null result that is not a WebResponseBean runs nothing.
         if(success && data != null) {
            if(data instanceof WebResponseBean) {
               FormatUtils formatUtils = FormatUtils.INSTANCE;
               // The response text is escaped and then URL-encoded before it goes inside single
               // quotes, so the page receives the encoded form. A null encoding yields an empty
               // string argument.
               String encoded = formatUtils.urlEncode(formatUtils.escapeSpecialChars(((WebResponseBean)data).getResponseStr()));
               String script = encoded != null ? this.callbackName + "(true, '" + encoded + "')" : this.callbackName + "(true, '')";
               H5Presenter presenter = (H5Presenter)ref.get();
               if(presenter != null) {
                  presenter.runScript(script);
               }
               return;
            }
         } else {
            String script = this.callbackName + "(false, '')";
            H5Presenter presenter = (H5Presenter)ref.get();
            if(presenter != null) {
               presenter.runScript(script);
            }
         }
      }

   }
}
