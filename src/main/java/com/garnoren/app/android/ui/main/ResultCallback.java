/*
 * Shared callback for the dialog request: a successful DialogBean result is handed to the
 * presenter as lazy-load result 0.
 */
package com.garnoren.app.android.ui.main;

import app.bean.DialogBean;
import app.library.ui.LazyLoadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class ResultCallback extends Lambda implements Function3 {
  public static final ResultCallback INSTANCE = new ResultCallback();

  ResultCallback() {
    super(3);
  }

  @Override
  public Object invoke(Object u, Object u1, Object u2) {
    // Casts the generic arguments to presenter reference, success flag and payload.
    invoke((WeakReference) u, ((Boolean) u1).booleanValue(), u2);
    return Unit.INSTANCE;
  }

  public final void invoke(WeakReference<MainPresenter> weakReference, boolean success, Object any) {
    // Failed requests and payloads of any other type are silently dropped.
    if (success && any instanceof DialogBean) {
      MainPresenter reference = weakReference.get();
      // The presenter is held weakly, so nothing is delivered once the reference is cleared.
      if (reference != null) {
        reference.putLazyLoadParams(0, new LazyLoadResult(any, 0, 0));
      }
    }
  }
}
