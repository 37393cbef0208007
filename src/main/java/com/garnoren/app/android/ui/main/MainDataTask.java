/*
 * Starts the main screen's dialog request for MainPresenter and hands the result to
 * ResultCallback.
 */
package com.garnoren.app.android.ui.main;

import app.api.request.DialogRequest;
import app.library.ui.BasePresenter;

public final class MainDataTask extends BasePresenter<MainPresenter> {
  public MainDataTask(MainPresenter presenter) {
    super(presenter);
  }

  public final void loadData() {
    // Request key 0; ResultCallback later stores a DialogBean result under lazy-load key 0.
    requestUnique(0, new DialogRequest(), ResultCallback.INSTANCE);
  }
}
