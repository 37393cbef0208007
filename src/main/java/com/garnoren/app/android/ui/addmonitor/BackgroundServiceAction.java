package com.garnoren.app.android.ui.addmonitor;

import app.intent.Routes;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

final class BackgroundServiceAction extends k implements a_2 {
  BackgroundServiceAction(BackgroundRunDialogHandler outer) {
    super(0);
    this.outer = outer;
  }

  @Override
  public Object b() {
    bindBackgroundService();
    return x.a;
  }

  public final void bindBackgroundService() {
    Routes.INSTANCE.licensePage().startMonitorService(this.outer.ui);
  }

  final BackgroundRunDialogHandler outer;
}
