/*
 * Page-selection callback that passes the selected position on to the fragment's selectTab.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TabSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
   final CollectionView fragment;

   TabSelector(CollectionView fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Integer position) {
      // The position is unboxed, so a null Integer would throw before the fragment is called.
      this.onPageSelected(((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void onPageSelected(int it) {
      this.fragment.selectTab(it);
   }
}
