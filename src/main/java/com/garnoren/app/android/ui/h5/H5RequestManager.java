/*
 * Starts the H5 page's requests: the page-script download, Alipay payments and raw-body data
 * requests coming from JavaScript. Data requests take ids from idGenerator and stay in
 * pendingRequests until JsRequestCallback removes them. The payment always uses id 1 and the
 * script download id 0.
 */
package com.garnoren.app.android.ui.h5;

import app.api.request.RawBodyRequest;
import app.api.request.TextDownloadRequest;
import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.library.ui.BasePresenter;
import app.process.payment.AlipayPayProcess;
import app.scheduling.CyclicCounter;

import com.alipay.sdk.app.PayTask;
import com.garnoren.app.android.environment.HttpHosts;
import com.garnoren.app.android.environment.integration.UserModule;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class H5RequestManager extends BasePresenter<H5Presenter> {
   private final CyclicCounter idGenerator;
   /**
    * Ids of data requests that postEncodeRequest has started and that have not finished yet.
    * JsRequestCallback reaches this set through the static accessor and removes an id when its
    * result arrives.
    */
   private final HashSet pendingRequests;

   public H5RequestManager(H5Presenter presenter) {
      super(presenter);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      this.idGenerator = new CyclicCounter(2, 0, 2, null);
      this.pendingRequests = new HashSet();
   }

   public static final HashSet access$getPendingRequests$p(H5RequestManager manager) {
      return manager.pendingRequests;
   }

   /**
    * Cancels the payment (id 1) and every pending data request. The set is cleared after the loop,
    * not inside it, so the iteration is not disturbed.
    */
   public final void cancelAll() {
      this.cancel(1);
      Iterator iterator = this.pendingRequests.iterator();

      while(iterator.hasNext()) {
         int requestId = ((Number)iterator.next()).intValue();
         this.cancel(requestId);
      }

      this.pendingRequests.clear();
   }

   /**
    * Only loadType 1 starts the download. A missing profile or a missing play-video script
    * requests nothing, and TitleCallback receives the downloaded text.
    */
   public final void fetchTokenIfNeeded(int loadType) {
      if(loadType == 1) {
         GlobalSettingBean settings = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
         String script;
         if(settings != null) {
            script = settings.getPlayVideoScript();
         } else {
            script = null;
         }

         if(script != null) {
            this.requestUnique(0, new TextDownloadRequest(script), TitleCallback.INSTANCE);
         }
      }

   }

   public final void postEncodeRequest(String path, String body, String callbackName) {
      Intrinsics.checkParameterIsNotNull(path, "path");
      Intrinsics.checkParameterIsNotNull(body, "body");
      // The id is recorded before the request starts, so cancelAll can reach it while the request
      // runs. The URL is the data-service base with path appended as is.
      int requestId = this.idGenerator.next();
      this.pendingRequests.add(requestId);
      this.requestUnique(requestId, new RawBodyRequest(HttpHosts.ExternalUrls.INSTANCE.getDataServiceUrl().getUrl() + path, body), new JsRequestCallback(this, requestId, callbackName));
   }

   public final void requestAliPay(PayTask payTask, String url, String callbackName) {
      Intrinsics.checkParameterIsNotNull(payTask, "payTask");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.requestItemUnique(1, new AlipayPayProcess(payTask, url), new JsResultCallback(callbackName));
   }
}
