/*
 * Shows the web page named by the route's url parameter in a WebView. The header shows the route's
 * title or, if the route has none, the page's own title. checkUIData rejects a route without a
 * url; initView then builds the header, the back button and the WebView settings, and loads the
 * url. The H5View callbacks for script, requests and loading state are empty here, and onDestroy
 * destroys the WebView after the activity's own teardown.
 */
package com.garnoren.app.android.ui.h5;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.library.ui.BaseActivity;
import app.library.ui.BasePresenter2;
import app.library.ui.IntentArgs;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

/**
 * The plain web page (/simpleH5?url&title): the agreements shown before sign-in, so it has no
 * login gate, no JS bridge and no script; otherwise the WebView set up as H5UI sets it up.
 */
public final class SimpleH5UI extends BaseActivity<BasePresenter2<?>> implements H5View {
   private String url;
   private String title;

   /**
    * Returns false when there is no uri or no url parameter; title is optional and may stay null.
    */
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
      // A fixed placeholder stays until showMessage2 replaces it with the page's title; a title
      // given in the route is kept for good.
      titleView.setText(this.title != null ? this.title : "加载中...");
      ImageView backBtn = (ImageView)this.findViewById(ViewIds.backBtn);
      ViewExtensionsKt.setOnViewClick(backBtn, new BackClickListener(this));
      WebView webView = (WebView)this.findViewById(ViewIds.webView);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setSupportZoom(true);
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      webView.setWebViewClient(new H5WebViewClient(this));
      webView.setWebChromeClient(new H5ChromeClient(this));
      webView.loadUrl(this.url);
   }

   /**
    * The page's own title is shown only when the link gave none.
    */
   @Override
   public void showMessage2(String pageTitle) {
      if(this.title == null) {
         TextView titleView = (TextView)this.findViewById(ViewIds.titleTxt);
         titleView.setText(pageTitle != null ? pageTitle : "网页");
      }
   }

   // No JS bridge and no script: the web view's clients report only the page's start, end and title.
   @Override
   public void showLoading2() {
   }

   @Override
   public void hideLoading2() {
   }

   @Override
   public void evaluateScript(String script) {
   }

   @Override
   public void sendRequest(String path, String body, String callback) {
   }

   @Override
   public void openAliPay(String url, String callback) {
   }

   /**
    * Always 0, since no page state is tracked here.
    */
   @Override
   public int getPageState() {
      return 0;
   }

   /**
    * The WebView is looked up again after super.onDestroy; if the layout lacks it, the null check
    * skips destroy.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      WebView webView = (WebView)this.findViewById(ViewIds.webView);
      if(webView != null) {
         webView.destroy();
      }
   }
}
