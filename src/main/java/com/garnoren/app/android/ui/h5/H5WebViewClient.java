/*
 * WebViewClient for the H5 page that reports page start and page finish to the view and blocks
 * navigation to any URL that does not start with http. The view is held weakly and checked on each
 * callback. onPageStarted calls hideLoading2 and onPageFinished calls showLoading2, and the page
 * uses these to notify its presenter.
 */
package com.garnoren.app.android.ui.h5;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class H5WebViewClient extends WebViewClient {
   private final WeakReference uiRef;

   public H5WebViewClient(H5View ui) {
      super();
      Intrinsics.checkParameterIsNotNull(ui, "ui");
      WeakReference ref = new WeakReference(ui);
      this.uiRef = ref;
   }

   private final boolean isNonHttpUrl(String url) {
      if(url != null) {
         boolean nonHttp;
         if(!StringsKt.startsWith(url, "http", false)) {
            nonHttp = true;
         } else {
            nonHttp = false;
         }

         return nonHttp;
      } else {
         return true;
      }
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      H5View ui = (H5View)this.uiRef.get();
      if(ui != null) {
         ui.showLoading2();
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      H5View ui = (H5View)this.uiRef.get();
      if(ui != null) {
         ui.hideLoading2();
      }

   }

   // Links that are not http(s) are swallowed instead of being loaded.
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri requestUri;
      String url;
      // A null request or URI becomes a null url, which isNonHttpUrl treats as non-http, so that
      // navigation is blocked.
      if(request != null && (requestUri = request.getUrl()) != null) {
         url = requestUri.toString();
      } else {
         url = null;
      }

      return this.isNonHttpUrl(url) ? true : super.shouldOverrideUrlLoading(view, request);
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return this.isNonHttpUrl(url)?true:super.shouldOverrideUrlLoading(view, url);
   }
}
