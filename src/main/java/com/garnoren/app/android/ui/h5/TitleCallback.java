/*
 * Stateless singleton that handles the result of the page-script download started by
 * H5RequestManager.fetchTokenIfNeeded. A successful String result is stored on the presenter
 * through setScript. A failure, non-String data or a collected presenter is ignored, so this
 * callback leaves the presenter's script as it was.
 */
package com.garnoren.app.android.ui.h5;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleCallback extends Lambda implements Function3 {
   public static final TitleCallback INSTANCE;

   static {
      TitleCallback callback = new TitleCallback();
      INSTANCE = callback;
   }

   TitleCallback() {
      super(3);
   }

   @Override
   public Object invoke(Object ref, Object success, Object data) {
      this.onResult((WeakReference)ref, ((Boolean)success).booleanValue(), data);
      return Unit.INSTANCE;
   }

   public final void onResult(WeakReference ref, boolean success, Object data) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      if(success && data instanceof String) {
         H5Presenter presenter = (H5Presenter)ref.get();
         if(presenter != null) {
            presenter.setScript((String)data);
            return;
         }
      }

   }
}
