/*
 * Adapts a view click into a call to the held AccountViewHolder's handleClick, as a one-argument
 * Kotlin function that returns Unit.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountPageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final AccountViewHolder page;

   AccountPageClickListener(AccountViewHolder page) {
      super(1);
      this.page = page;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      // A null view throws here, so handleClick runs only for a real view.
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.page.handleClick();
   }
}
