package com.garnoren.app.android.ui.main.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that passes the pager adapter's current life state on to the page.
 */
final class PageRefreshAction extends Lambda implements Function0 {
   final DouPlusPage owner;
   final AuthPagerAdapter pagerAdapter;

   @Override
   public Object invoke() {
      this.notifyPresenter();
      return Unit.INSTANCE;
   }

   PageRefreshAction(DouPlusPage owner, AuthPagerAdapter pagerAdapter) {
      super(0);
      this.owner = owner;
      this.pagerAdapter = pagerAdapter;
   }

   public final void notifyPresenter() {
      this.owner.applyLifeState(this.pagerAdapter.getLifeState());
   }
}
