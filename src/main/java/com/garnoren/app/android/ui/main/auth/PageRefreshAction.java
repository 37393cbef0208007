/*
 * No-argument callback that passes the pager adapter's life state to the owning page through
 * addLifeState.
 */
package com.garnoren.app.android.ui.main.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PageRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   final DouPlusPage owner;
   final AuthPagerAdapter pagerAdapter;

   @Override
   public Unit invoke() {
      this.notifyPresenter();
      return Unit.INSTANCE;
   }

   PageRefreshAction(DouPlusPage owner, AuthPagerAdapter pagerAdapter) {
      super(0);
      this.owner = owner;
      this.pagerAdapter = pagerAdapter;
   }

   public final void notifyPresenter() {
      // The adapter's current life state is read at call time, not when the callback was built.
      this.owner.addLifeState(this.pagerAdapter.getLifeState());
   }
}
