/*
 * Click handler that opens the balance page route. It launches the route with the context of the
 * view captured at construction, not the view that was clicked.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.content.Context;
import android.view.View;

import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MoneyClick extends Lambda<Unit> implements Function1<View, Unit> {
   final View view;

   MoneyClick(View view) {
      super(1);
      this.view = view;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // This is the same balancePage route used by BalanceClick and BalanceTipsClick.
      DeepLinkBuilder builder = Routes.INSTANCE.balancePage();
      Context context = this.view.getContext();
      // The captured view must have a context; the check throws if it is null, before anything is
      // launched.
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      builder.launch(context);
   }
}
