/*
 * Deferred action created by JsBridge with a URL. When invoked, it takes the context of the
 * bridge's weakly held view and launches the transfer-page route for that URL with the flag set to
 * true. If the view is gone or has no context, nothing is launched.
 */
package com.garnoren.app.android.ui.h5;

import android.content.Context;

import app.intent.Routes;
import app.library.ui.ActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowDialogAction extends Lambda implements Function0 {
   final String url;
   final JsBridge owner;

   ShowDialogAction(JsBridge owner, String url) {
      super(0);
      this.owner = owner;
      this.url = url;
   }

   @Override
   public Object invoke() {
      this.invokeShowDialog();
      return Unit.INSTANCE;
   }

   public final void invokeShowDialog() {
      ActivityView view = (H5View)JsBridge.getViewRef(this.owner).get();
      Context context;
      if(view != null) {
         context = view.getContext();
      } else {
         context = null;
      }

      if(context != null) {
         Routes.INSTANCE.transferPage(this.url, true).launch(context);
      }

   }
}
