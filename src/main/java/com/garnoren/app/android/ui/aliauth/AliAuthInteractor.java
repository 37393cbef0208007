/*
 * Model side of the Ali auth page: it issues the AuthorUrlRequest and turns the page's success
 * payload into an AliUserBean that is broadcast through DispatcherModule. On failure it broadcasts
 * a cleared auth flag.
 */
package com.garnoren.app.android.ui.aliauth;

import app.config.AppCore;
import app.library.ui.BasePresenter;
import app.api.request.AuthorUrlRequest;
import app.bean.AliUserBean;
import app.bean.AliUserFactory;

import com.alibaba.fastjson.JSON;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.jvm.internal.Intrinsics;

public final class AliAuthInteractor extends BasePresenter<AliAuthPresenter> {

  public AliAuthInteractor(AliAuthPresenter presenter) {
    super(presenter);
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
  }

  public final void requestAuthInfo() {
    this.requestUnique(0, new AuthorUrlRequest(), AliAuthResultHandler.INSTANCE);
  }

  public final void handleAuthResult(String string) {
    // A null payload dispatches nothing. A payload that fails to parse or yields no user is also
    // dropped, because the null return and the Throwable catch skip both dispatches.
    if(string != null) {
      try {
        AliUserBean user = AliUserFactory.parseAliUser(JSON.parseObject(string));
        if (user == null) {
          return;
        }

        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("dataChanged", user);
        // Sent after dataChanged, so aliAuth receivers run after the new user has been dispatched.
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("aliAuth", true);
      } catch (Throwable ignored) {
      }
    }

  }

  public final void clearAuthFlag() {
    AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("aliAuth", false);
  }
}
