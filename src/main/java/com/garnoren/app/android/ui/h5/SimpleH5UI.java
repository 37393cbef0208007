package com.garnoren.app.android.ui.h5;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.library.ui.BaseActivity;
import app.library.ui.BasePresenter2;
import app.library.ui.IntentArgs;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The plain web page (/simpleH5?url&title): the agreements shown before sign-in, so it has no
 * login gate, no JS bridge and no script; otherwise the WebView set up as H5UI sets it up.
 */
public final class SimpleH5UI extends BaseActivity<BasePresenter2<?>> {
   private String url;
   private String title;

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Uri uri = this.getUri();
      if(uri != null) {
         String pageUrl = uri.getQueryParameter("url");
         if(pageUrl != null) {
            this.url = pageUrl;
            this.title = uri.getQueryParameter("title");
            return super.checkUIData(mixDataBundle);
         }
      }

      return false;
   }

   @Override
   public BasePresenter2<?> initPresenter() {
      return BasePresenter2.Companion.getEmpty();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void initView() {
      ViewExtensionsKt.getServiceComponent(this).setTranslucentStatus(this, false);
      this.setContentView(R.layout.simple_h5_ui);
      TextView titleView = (TextView)this.findViewById(ViewIds.titleTxt);
      titleView.setText(this.title != null ? this.title : "加载中...");
      ImageView backBtn = (ImageView)this.findViewById(ViewIds.backBtn);
      ViewExtensionsKt.setOnViewClick(backBtn, new BackClick(this));
      WebView webView = (WebView)this.findViewById(ViewIds.webView);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setSupportZoom(true);
      settings.setMixedContentMode(0);
      webView.setWebViewClient(new HttpOnlyClient());
      webView.setWebChromeClient(new TitleClient(this));
      webView.loadUrl(this.url);
   }

   /**
    * The page's own title is shown only when the link gave none.
    */
   final void onPageTitle(String pageTitle) {
      if(this.title == null) {
         TextView titleView = (TextView)this.findViewById(ViewIds.titleTxt);
         titleView.setText(pageTitle != null ? pageTitle : "网页");
      }
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      WebView webView = (WebView)this.findViewById(ViewIds.webView);
      if(webView != null) {
         webView.destroy();
      }
   }

   // Links that are not http(s) are swallowed instead of being loaded, as in H5WebViewClient.
   private static final class HttpOnlyClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         return url == null || !url.startsWith("http") ? true : super.shouldOverrideUrlLoading(view, url);
      }
   }

   private static final class TitleClient extends WebChromeClient {
      private final SimpleH5UI ui;

      TitleClient(SimpleH5UI ui) {
         this.ui = ui;
      }

      @Override
      public void onReceivedTitle(WebView view, String pageTitle) {
         super.onReceivedTitle(view, pageTitle);
         this.ui.onPageTitle(pageTitle);
      }
   }

   private static final class BackClick extends Lambda<Unit> implements Function1<View, Unit> {
      private final SimpleH5UI ui;

      BackClick(SimpleH5UI ui) {
         super(1);
         this.ui = ui;
      }

      @Override
      public Unit invoke(View v) {
         this.ui.goBack();
         return Unit.INSTANCE;
      }
   }
}
