/*
 * Model side of the screen that issues the remaining-count query and hands its answer to
 * QueryResultHandler, which calls back into the presenter.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.api.request.LevelInfoRequest;
import app.library.ui.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorTiktokVideoModel extends BasePresenter<MonitorTiktokVideoPresenter> {
   public MonitorTiktokVideoModel(MonitorTiktokVideoPresenter presenter) {
      super(presenter);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
   }

   public final void queryRemainCount() {
      this.requestUnique(0, new LevelInfoRequest(), QueryResultHandler.INSTANCE);
   }
}
