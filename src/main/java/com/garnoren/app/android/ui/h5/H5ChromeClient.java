/*
 * WebChromeClient for the H5 page that forwards each received page title to the view by posting a
 * SetTitleAction to the main thread.
 */
package com.garnoren.app.android.ui.h5;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.config.AppCore;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class H5ChromeClient extends WebChromeClient {
   /**
    * Held weakly, so this client does not keep the view reachable; SetTitleAction skips the update
    * once the reference is cleared.
    */
   private final WeakReference uiRef;

   public H5ChromeClient(H5View ui) {
      super();
      Intrinsics.checkParameterIsNotNull(ui, "ui");
      WeakReference ref = new WeakReference(ui);
      this.uiRef = ref;
   }

   public static final WeakReference access$getUiRef$p(H5ChromeClient client) {
      return client.uiRef;
   }

   @Override
   public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      AppCore.INSTANCE.getThreadModule().postToMainThread(new SetTitleAction(this, title));
   }
}
