package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class TiktokVideoClickHandler extends k implements l {

  final AddMonitorTiktokVideoUI ui;

  TiktokVideoClickHandler(AddMonitorTiktokVideoUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object a(Object obj) {
    onTiktokVideoClick((View) obj);
    return x.a;
  }

  public final void onTiktokVideoClick(View view) {
    j.b(view, "it");
    AddMonitorTiktokVideoUI.handleVideoClick(ui);
  }
}
