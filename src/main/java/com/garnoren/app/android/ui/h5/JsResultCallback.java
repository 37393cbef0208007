/*
 * Turns a result into a JavaScript call to a named callback and passes it to an H5Presenter's
 * runScript. The name is fixed at construction; invoke unboxes the generic three-argument call
 * into onResult, which writes "name(true, 'data')" on success or "name(false, '')" on failure.
 * Nothing runs when the name is null.
 */
package com.garnoren.app.android.ui.h5;

import app.view.ViewExtensionsKt;

import com.garnoren.app.android.utils.FormatUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsResultCallback extends Lambda implements Function3 {
   final String callbackName;

   JsResultCallback(String callbackName) {
      // Arity 3 tells the Kotlin Lambda base how many arguments invoke takes.
      super(3);
      this.callbackName = callbackName;
   }

   @Override
   public Object invoke(Object ref, Object success, Object data) {
      // Casting a non-WeakReference throws ClassCastException, and unboxing a null success flag
      // throws NullPointerException.
      this.onResult((WeakReference)ref, ((Boolean)success).booleanValue(), data);
      return Unit.INSTANCE;
   }

   public final void onResult(WeakReference ref, boolean success, Object data) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      if(this.callbackName != null) {
         if(success) {
            ViewExtensionsKt.logEvent("params: " + data);
            StringBuilder builder;
            String suffix;
            if(data != null) {
               builder = new StringBuilder();
               builder.append(this.callbackName);
               // Escaped and encoded as JsRequestCallback does, so the data stays inside the quoted argument.
               FormatUtils formatUtils = FormatUtils.INSTANCE;
               suffix = "(true, '" + formatUtils.urlEncode(formatUtils.escapeSpecialChars(data.toString())) + "')";
            } else {
               builder = new StringBuilder();
               builder.append(this.callbackName);
               // Null data still reports success, as in cb(true, '').
               suffix = "(true, '')";
            }

            String script = builder.append(suffix).toString();
            // If the presenter has already been collected, the script is silently dropped.
            H5Presenter presenter = (H5Presenter)ref.get();
            if(presenter != null) {
               presenter.runScript(script);
            }
         } else {
            // Failure never carries data, whatever was passed.
            String script = this.callbackName + "(false, '')";
            H5Presenter presenter = (H5Presenter)ref.get();
            if(presenter != null) {
               presenter.runScript(script);
            }
         }
      }

   }
}
