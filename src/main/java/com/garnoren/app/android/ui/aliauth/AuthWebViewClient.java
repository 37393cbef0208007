/*
 * Web client for the auth page that blocks navigation to non-http URLs and lets http and https
 * links load normally.
 */
package com.garnoren.app.android.ui.aliauth;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class AuthWebViewClient extends WebViewClient {

  // Navigation to anything not starting with "http" is swallowed.
  private final boolean isNonHttpUrl(String url) {
    return url == null || !StringsKt.startsWith(url, "http", false);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    Uri url = request != null?request.getUrl():null;
    String urlStr = url != null?url.toString():null;
    // Returning true marks the load as handled, so the page does not navigate. Both overloads
    // share this check, so the request-based and string-based callbacks behave alike.
    return this.isNonHttpUrl(urlStr)?true:super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return this.isNonHttpUrl(url)?true:super.shouldOverrideUrlLoading(view, url);
  }
}
