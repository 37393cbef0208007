package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import app.intent.Routes;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class MonitorServiceStarter extends k implements l {

  MonitorServiceStarter(AddMonitorTiktokVideoUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object a(Object obj) {
    startMonitorService((View) obj);
    return x.a;
  }

  public final void startMonitorService(View view) {
    j.b(view, "it");
    Routes.INSTANCE.licensePage().startMonitorService(this.ui);
  }

  final AddMonitorTiktokVideoUI ui;
}
