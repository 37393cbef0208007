package com.garnoren.app.android.ui.main.me.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pager page-selected callback that forwards the new position to the fragment's tab selection.
 */
final class TabSelector extends Lambda implements Function1 {
   final WalletFragment fragment;

   TabSelector(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object position) {
      // The position arrives boxed and is unboxed to an int.
      this.onPageSelected(((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void onPageSelected(int it) {
      WalletFragment.selectTab(this.fragment, it);
   }
}
