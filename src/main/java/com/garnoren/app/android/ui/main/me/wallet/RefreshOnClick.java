package com.garnoren.app.android.ui.main.me.wallet;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that asks the wallet presenter for a foreground refresh, showing the loading
 * state.
 */
final class RefreshOnClick extends Lambda<Unit> implements Function1<View, Unit> {
   final ClickBinder binder;

   RefreshOnClick(ClickBinder binder) {
      super(1);
      this.binder = binder;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Mask 2 makes fromCache default to true, so the passed false is ignored.
      WalletPresenter.refresh$default(this.binder.fragment.getPresenter(), true, false, 2, null);
   }
}
