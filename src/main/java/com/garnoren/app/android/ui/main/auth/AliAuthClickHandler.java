/*
 * Click callback that opens the route from Routes.aliAuth, using the context of the view captured
 * at construction.
 */
package com.garnoren.app.android.ui.main.auth;

import android.content.Context;
import android.view.View;

import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliAuthClickHandler extends Lambda implements Function1 {
   final View view;

   @Override
   public Object invoke(Object clicked) {
      this.onClick((View) clicked);
      return Unit.INSTANCE;
   }

   AliAuthClickHandler(View view) {
      super(1);
      this.view = view;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // A new DeepLinkBuilder is fetched on each click. The clicked view is only null-checked and
      // is not used.
      DeepLinkBuilder builder = Routes.INSTANCE.aliAuth();
      Context context = this.view.getContext();
      // The context comes from the captured view, not from the clicked one.
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      builder.launch(context);
   }
}
