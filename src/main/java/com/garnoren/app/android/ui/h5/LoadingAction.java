/*
 * Deferred action created with a JsBridge. When invoked, it takes the bridge's weakly held H5 view
 * and calls its goBack, and it does nothing once that view has been collected.
 */
package com.garnoren.app.android.ui.h5;

import app.library.ui.ActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingAction extends Lambda implements Function0 {
   final JsBridge owner;

   LoadingAction(JsBridge owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.invokeLoading();
      return Unit.INSTANCE;
   }

   public final void invokeLoading() {
      H5View view = (H5View)JsBridge.getViewRef(this.owner).get();
      if(view != null) {
         view.goBack();
      }

   }
}
