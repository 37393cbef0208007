/*
 * Click handler that reads the user profile at click time and opens an h5 page at the profile's
 * payment URL. It launches the page with the context of the view captured at construction.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.content.Context;
import android.view.View;

import app.bean.GlobalSettingBean;
import app.intent.Routes;
import app.config.AppCore;
import app.scheduling.DeepLinkBuilder;

import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VipContainerClick extends Lambda<Unit> implements Function1<View, Unit> {
   final View view;

   VipContainerClick(View view) {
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
      Routes routes = Routes.INSTANCE;
      // The profile is fetched on each click, so later profile changes are picked up. When the
      // profile is null, the route is built with a null URL.
      GlobalSettingBean setting = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
      DeepLinkBuilder builder = Routes.h5Page$default(routes, setting != null ? setting.getPaymentURL() : null, null, 0, 6, null);
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The captured view must have a context; the check throws if it is null, before anything is
      // launched.
      builder.launch(context);
   }
}
