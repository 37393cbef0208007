/*
 * Data side of the page: loadQuota sends a level-info request, and the shared AliUserQuotaCallback
 * passes its result back to the presenter.
 */
package com.garnoren.app.android.ui.aliuser;

import app.api.request.LevelInfoRequest;
import app.library.ui.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class AliUserModel extends BasePresenter<AliUserPresenter> {
   public AliUserModel(AliUserPresenter presenter) {
      super(presenter);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
   }

   public final void loadQuota() {
      requestUnique(0, new LevelInfoRequest(), AliUserQuotaCallback.INSTANCE);
   }
}
