/*
 * Click handler that launches the settings route with the context of the CollectionView fragment
 * it holds.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CashierClick extends Lambda<Unit> implements Function1<View, Unit> {
   final CollectionView fragment;

   CashierClick(CollectionView fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The context is read at click time, so it is the fragment's context at that moment rather
      // than at construction.
      Routes.INSTANCE.settingPage().launch(this.fragment.getContext());
   }
}
