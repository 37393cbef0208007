package com.garnoren.app.android.ui.addmonitor;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

final class SettingsNavigationAction extends k implements a_2 {
  SettingsNavigationAction(BackgroundRunDialogHandler outer) {
    super(0);
    this.outer = outer;
  }

  @Override
  public Object b() {
    onSettingsClicked();
    return x.a;
  }

  public final void onSettingsClicked() {
    this.outer.ui.getPagePresenter().openBackgroundSettings();
  }

  final BackgroundRunDialogHandler outer;
}
