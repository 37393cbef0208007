/*
 * Script bridge whose @JavascriptInterface methods let the auth page report success or failure to
 * the view.
 */
package com.garnoren.app.android.ui.aliauth;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class AuthJsBridge {

  /**
   * Weak, so the bridge held by the web view does not keep the view alive. Once the view is
   * collected, calls from the page are ignored.
   */
  private final WeakReference<IAliAuthView> viewRef;

  @JavascriptInterface
  public final void authFailure(String str) {
    IAliAuthView view = this.viewRef.get();
    if(view != null) {
      view.authFailure(str);
    }

  }

  @JavascriptInterface
  public final void authSuccess(String str) {
    IAliAuthView view = this.viewRef.get();
    if(view != null) {
      view.authSuccess(str);
    }

  }

  public AuthJsBridge(IAliAuthView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.viewRef = new WeakReference<>(view);
  }
}
