/*
 * Presenter between the auth web page and AliAuthInteractor. Initialising it starts the auth
 * request, and each success or failure callback from the page posts a message, updates auth state
 * through the interactor, then closes the page.
 */
package com.garnoren.app.android.ui.aliauth;

import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;
import app.bean.AliAuthUrlBean;

import kotlin.jvm.internal.Intrinsics;

public final class AliAuthPresenter extends ViewPresenter<IAliAuthView, AliAuthInteractor>  {

  @Override
  public AliAuthInteractor lifeStateCallback() {
    return new AliAuthInteractor(this);
  }

  @Override
  public void onInitPresenter(IntentArgs mixDataBundle) {
    Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
    this.getPresenter().requestAuthInfo();
  }

  public final void loadAuthPage(AliAuthUrlBean bean) {
    Intrinsics.checkParameterIsNotNull(bean, "bean");
    this.getView().loadUrl(bean.getUrl());
  }

  public final void onAuthFailed(String str) {
    // A failure with no reason still shows a fixed default failure message.
    if (str == null) {
      str = "授权失败";
    }

    this.postEvent(str);
    this.getPresenter().clearAuthFlag();
    this.getView().goBack();
  }

  public final void onAuthSuccess(String str) {
    this.postEvent("授权成功");
    // The raw payload reaches the interactor before goBack, so parsing and dispatch happen first.
    this.getPresenter().handleAuthResult(str);
    this.getView().goBack();
  }

  public AliAuthPresenter(IAliAuthView view) {
    super(view);
    Intrinsics.checkParameterIsNotNull(view, "view");
  }

}
