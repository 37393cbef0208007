package com.garnoren.app.android.ui.aliauth;

import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;
import app.bean.AliAuthUrlBean;

import d.f.b.j;

public final class AliAuthPresenter extends ViewPresenter<IAliAuthView, AliAuthInteractor>  {

  @Override
  public AliAuthInteractor lifeStateCallback() {
    return new AliAuthInteractor(this);
  }

  @Override
  public void onInitPresenter(IntentArgs mixDataBundle) {
    j.b(mixDataBundle, "mixDataBundle");
    this.getPresenter().requestAuthInfo();
  }

  public final void loadAuthPage(AliAuthUrlBean bean) {
    j.b(bean, "bean");
    this.getView().loadUrl(bean.getUrl());
  }

  public final void onAuthFailed(String str) {
    if (str == null) {
      str = "授权失败";
    }

    this.postEvent(str);
    this.getPresenter().clearAuthFlag();
    this.getView().showLoading();
  }

  public final void onAuthSuccess(String str) {
    this.postEvent("授权成功");
    this.getPresenter().handleAuthResult(str);
    this.getView().showLoading();
  }

  public AliAuthPresenter(IAliAuthView view) {
    super(view);
    j.b(view, "view");
  }

}
