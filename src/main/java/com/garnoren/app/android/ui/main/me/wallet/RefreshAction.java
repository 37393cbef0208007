package com.garnoren.app.android.ui.main.me.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that reloads account data in the background, without showing loading.
 */
final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
   final CollectionView fragment;

   RefreshAction(CollectionView fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      this.refreshAccount();
      return Unit.INSTANCE;
   }

   public final void refreshAccount() {
      // isForegroundRefresh is false, so the presenter's loaded flag is cleared; mask 2 forces
      // fromCache to true.
      WalletPresenter.refresh$default(this.fragment.getPresenter(), false, false, 2, null);
   }
}
