/*
 * Pager adapter with exactly two pages. Position 1 builds a CardListAdapter and any other position
 * builds a TabListAdapter.
 */
package com.garnoren.app.android.ui.main.auth;

import android.content.Context;

import com.garnoren.app.android.ui.main.douplus.account.CardListAdapter;
import com.garnoren.app.android.ui.main.tab.TabListAdapter;
import app.library.ui.BaseView2;
import app.library.ui.PageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthPagerAdapter extends PageAdapter {
   @Override
   public int getCount() {
      // Must stay 2, because the tab handlers jump only to index 0 or index 1.
      return 2;
   }

   @Override
   public BaseView2<?> createPage(int position) {
      // Position 0 maps to the tiktok tab and position 1 to the ali tab. This order is what the
      // select handlers and PageChangeHandler assume.
      return position != 1 ? new TabListAdapter(this.getContext()) : new CardListAdapter(this.getContext());
   }

   public AuthPagerAdapter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
