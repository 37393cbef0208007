package com.garnoren.app.android.ui.aliauth;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.config.AppCore;
import app.ui.display.DisplayHelper;
import app.view.ViewExtensionsKt;
import app.ui.ids.ViewIds;
import app.ui.page.BaseActivity;

import com.garnoren.app.android.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u0012\u0010\t\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\n\u001a\u00020\u0002H\u0016J\b\u0010\u000b\u001a\u00020\u0006H\u0017J\u0010\u0010\f\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\bH\u0016J\b\u0010\u000e\u001a\u00020\u0006H\u0014\u00a8\u0006\u000f", d2 = {"Lcom/garnoren/app/android/ui/aliauth/AliAuthUI;", "Lcom/garnoren/app/android/rebase/ui/BaseLoginUI;", "Lcom/garnoren/app/android/ui/aliauth/AliAuthPresenter;", "Lcom/garnoren/app/android/ui/aliauth/IAliAuthView;", "()V", "authFailure", "", "str", "", "authSuccess", "initPresenter", "initView", "loadUrl", "url", "onDestroy", "app_release"}, mv = {1, 1, 13})
public final class AliAuthUI extends BaseActivity<AliAuthPresenter> implements IAliAuthView {

  @Override
  public void authFailure(String str) {
    // The page's script calls in on the web view's own thread.
    runOnUiThread(() -> getPagePresenter().onAuthFailed(str));
  }

  @Override
  public AliAuthPresenter initPresenter() {
    return new AliAuthPresenter(this);
  }

  @SuppressLint({"SetJavaScriptEnabled"})
  @Override
  public void initView() {
    AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
    this.setContentView(R.layout.ali_auth_ui);
    View statusBarPlaceholder = this.getCachedView(ViewIds.statusBarPlaceholder);
    Intrinsics.checkExpressionValueIsNotNull(statusBarPlaceholder, "statusBarPlaceholder");
    ViewExtensionsKt.setSize(statusBarPlaceholder, null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()));
    ImageView backBtn = (ImageView) this.getCachedView(ViewIds.backBtn);
    Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
    ViewExtensionsKt.setOnViewClick(backBtn, new BackClickHandler(this));
    WebView webView = (WebView) this.getCachedView(ViewIds.webView);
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
    if(Build.VERSION.SDK_INT >= 21) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    ((WebView)this.getCachedView(ViewIds.webView)).addJavascriptInterface(new AuthJsBridge(this), "tzInterface");
    WebView clientWebView = (WebView)this.getCachedView(ViewIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(clientWebView, "webView");
    clientWebView.setWebViewClient(new AuthWebViewClient());
    CookieManager.getInstance().removeAllCookie();
  }

  public View getCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cacheView = (View)this.viewCache.get(id);
    if(cacheView == null) {
      cacheView = this.findViewById(id);
      this.viewCache.put(id, cacheView);
    }

    return cacheView;
  }

  @Override
  public void authSuccess(String str) {
    runOnUiThread(() -> this.getPagePresenter().onAuthSuccess(str));
  }

  @Override
  public void loadUrl(String url) {
    Intrinsics.checkParameterIsNotNull(url, "url");
    ((WebView)this.getCachedView(ViewIds.webView)).loadUrl(url);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    WebView webView = (WebView)this.findViewById(R.id.webView);
    if (webView != null) {
      webView.destroy();
    }

  }

  private HashMap viewCache;

}
