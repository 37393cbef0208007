package com.garnoren.app.android.ui.h5;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppCore;
import app.library.ui.IntentArgs;
import app.ui.ids.ViewIds;
import app.ui.page.BaseActivity;
import app.view.ViewExtensionsKt;

import com.alipay.sdk.app.PayTask;
import com.garnoren.app.android.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\n\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\bH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u000bH\u0016J\b\u0010\u0012\u001a\u00020\u0006H\u0016J\b\u0010\u0013\u001a\u00020\u0002H\u0016J\b\u0010\u0014\u001a\u00020\u000bH\u0017J\u0010\u0010\u0015\u001a\u00020\u000b2\u0006\u0010\u0016\u001a\u00020\bH\u0016J\b\u0010\u0017\u001a\u00020\u000bH\u0014J\"\u0010\u0018\u001a\u00020\u000b2\u0006\u0010\u0019\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\bH\u0016J\u0012\u0010\u001b\u001a\u00020\u000b2\b\u0010\u001c\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\u001d\u001a\u00020\u000bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e",
   d2 = {"Lcom/garnoren/app/android/ui/h5/H5UI;", "Lcom/garnoren/app/android/rebase/ui/BaseLoginUI;", "Lcom/garnoren/app/android/ui/h5/H5Presenter;", "Lcom/garnoren/app/android/ui/h5/IH5View;", "()V", "scriptType", "", "title", "", "url", "callAliPay", "", "callback", "checkUIData", "", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "finishLoading", "getNeedScriptType", "initPresenter", "initView", "injectScript", "script", "onDestroy", "postEncodeRequest", "path", "body", "setTitle", "txt", "startLoading", "app_release"},
   mv = {1, 1, 13}
)
public final class H5UI extends BaseActivity<H5Presenter> implements H5View {
   private HashMap _$_findViewCache;
   private int scriptType;
   private String title;
   private String url;

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void showLoading() {
      this.showLoading("加载中...");
   }

   @Override
   public void evaluateScript(String script) {
      Intrinsics.checkParameterIsNotNull(script, "script");
      ((WebView)this._$_findCachedViewById(ViewIds.webView)).loadUrl("javascript:" + script);
   }

   @Override
   public int getPageState() {
      return this.scriptType;
   }

   @Override
   public void hideLoading2() {
      this.getPresenter().onHide();
      if(this.title == null) {
         TextView titleView = (TextView)this._$_findCachedViewById(ViewIds.titleTxt);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTxt");
         titleView.setText("加载中...");
      }

   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void initView() {
      AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
      this.setContentView(R.layout.h5_ui);
      View placeholder = this._$_findCachedViewById(ViewIds.statusBarPlaceholder);
      Intrinsics.checkExpressionValueIsNotNull(placeholder, "statusBarPlaceholder");
      ViewExtensionsKt.setSize$default(placeholder, (Integer)null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()), 1, null);
      TextView titleView = (TextView)this._$_findCachedViewById(ViewIds.titleTxt);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTxt");
      titleView.setText(this.title);
      ImageView backBtn = (ImageView)this._$_findCachedViewById(ViewIds.backBtn);
      Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
      ViewExtensionsKt.setOnViewClick(backBtn, new BackClickListener(this));
      WebView webView = (WebView)this._$_findCachedViewById(ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
      settings.setJavaScriptEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setGeolocationEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setAllowFileAccess(true);
      settings.setSupportZoom(true);
      ((WebView)this._$_findCachedViewById(ViewIds.webView)).addJavascriptInterface(new JsBridge(this), "tzInterface");
      if(Build.VERSION.SDK_INT >= 21) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }

      webView = (WebView)this._$_findCachedViewById(ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      webView.setWebViewClient(new H5WebViewClient(this));
      webView = (WebView)this._$_findCachedViewById(ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      webView.setWebChromeClient(new H5ChromeClient(this));
      webView = (WebView)this._$_findCachedViewById(ViewIds.webView);
      String pageUrl = this.url;
      if(pageUrl == null) {
         Intrinsics.throwUninitializedPropertyAccessException("url");
      }

      webView.loadUrl(pageUrl);
   }

   @Override
   public H5Presenter initPresenter() {
      return new H5Presenter(this);
   }

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      Uri intentUri = this.getUri();
      if(intentUri != null) {
         String pageUrl = intentUri.getQueryParameter("url");
         if(pageUrl != null) {
            String title = intentUri.getQueryParameter("title");
            String scType = intentUri.getQueryParameter("scriptType");
            Integer parsedScriptType;
            if(scType != null) {
               parsedScriptType = StringsKt.toIntOrNull(scType);
            } else {
               parsedScriptType = null;
            }

            this.url = pageUrl;
            this.title = title;
            int newScriptType = this.scriptType;
            if(parsedScriptType != null) {
               newScriptType = parsedScriptType.intValue();
            }

            this.scriptType = newScriptType;
            return true;
         }
      }

      return false;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      WebView webView = (WebView)this.findViewById(R.id.webView);
      if(webView != null) {
         webView.destroy();
      }

   }

   @Override
   public void openAliPay(String url, String callback) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.getPresenter().pay(new PayTask(this), url, callback);
   }

   @Override
   public void sendRequest(String path, String body, String callback) {
      Intrinsics.checkParameterIsNotNull(path, "path");
      Intrinsics.checkParameterIsNotNull(body, "body");
      this.getPresenter().postRequest(path, body, callback);
   }

   @Override
   public void showLoading2() {
      this.getPresenter().onShow();
   }

   @Override
   public void showMessage2(String txt) {
      if(this.title == null) {
         TextView titleView = (TextView)this._$_findCachedViewById(ViewIds.titleTxt);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTxt");
         if(txt == null) {
            txt = "网页";
         }

         titleView.setText(txt);
      }

   }
}
