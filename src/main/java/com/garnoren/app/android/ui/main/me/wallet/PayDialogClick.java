/*
 * Click handler that opens an h5 page at the invite URL of the MeDataBean it captured. It launches
 * the page with the context of the view captured alongside that bean.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.content.Context;
import android.view.View;

import app.bean.MeDataBean;
import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayDialogClick extends Lambda<Unit> implements Function1<View, Unit> {
   final View view;
   final MeDataBean data;

   PayDialogClick(View view, MeDataBean data) {
      super(1);
      this.view = view;
      this.data = data;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The URL is read from the bean given at construction, so it reflects that bean and not data
      // shown later. Only the URL is supplied; the other route arguments are passed as null and 0.
      DeepLinkBuilder builder = Routes.h5Page$default(Routes.INSTANCE, this.data.getInviteUrl(), null, 0, 6, null);
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The check throws when the captured view has no context, so nothing is launched in that
      // case.
      builder.launch(context);
   }
}
