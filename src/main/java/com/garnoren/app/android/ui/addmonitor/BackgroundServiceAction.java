/*
 * Dialog action that starts the monitor service with the screen as context. It reaches the screen
 * through the dialog handler that created it.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackgroundServiceAction extends Lambda implements Function0 {
  BackgroundServiceAction(BackgroundRunDialogHandler outer) {
    super(0);
    this.outer = outer;
  }

  @Override
  public Object invoke() {
    bindBackgroundService();
    return Unit.INSTANCE;
  }

  public final void bindBackgroundService() {
    Routes.INSTANCE.startMonitorService(this.outer.ui);
  }

  final BackgroundRunDialogHandler outer;
}
