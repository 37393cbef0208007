/*
 * Click callback that starts the monitor service straight from the add-monitor screen, without
 * showing the background-run dialog.
 */
package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MonitorServiceStarter extends Lambda implements Function1 {

  MonitorServiceStarter(AddMonitorTiktokVideoUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is cast to View, so any other type throws ClassCastException, and a null view
    // fails the non-null check.
    startMonitorService((View) obj);
    return Unit.INSTANCE;
  }

  public final void startMonitorService(View view) {
    Intrinsics.checkParameterIsNotNull(view, "it");
    Routes.INSTANCE.startMonitorService(this.ui);
  }

  final AddMonitorTiktokVideoUI ui;
}
