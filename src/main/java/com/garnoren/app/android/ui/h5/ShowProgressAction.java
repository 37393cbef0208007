/*
 * Deferred action created by JsBridge. When invoked, it takes the context of the bridge's weakly
 * held view, looks up the DispatcherModule for that context and calls dispatchAllReceiver with its
 * default argument. The view, the context or the module may each be null, and any null ends the
 * action without effect.
 */
package com.garnoren.app.android.ui.h5;

import android.content.Context;

import app.library.ui.ActivityView;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowProgressAction extends Lambda implements Function0 {
   final JsBridge owner;

   ShowProgressAction(JsBridge owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.invokeShowProgress();
      return Unit.INSTANCE;
   }

   public final void invokeShowProgress() {
      ActivityView view = (H5View)JsBridge.getViewRef(this.owner).get();
      if(view != null) {
         Context context = view.getContext();
         if(context != null) {
            DispatcherModule module = (DispatcherModule) ViewExtensionsKt.getModule(context, DispatcherModule.class);
            if(module != null) {
               DispatcherModule.dispatchAllReceiver$default(module, null, 1, null);
            }
         }
      }

   }
}
