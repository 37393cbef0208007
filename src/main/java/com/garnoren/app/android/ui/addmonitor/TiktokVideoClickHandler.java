/*
 * Click callback that forwards every click to the static AddMonitorTiktokVideoUI.handleVideoClick,
 * passing the screen it was built for.
 */
package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TiktokVideoClickHandler extends Lambda implements Function1 {

  final AddMonitorTiktokVideoUI ui;

  TiktokVideoClickHandler(AddMonitorTiktokVideoUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object invoke(Object obj) {
    onTiktokVideoClick((View) obj);
    return Unit.INSTANCE;
  }

  public final void onTiktokVideoClick(View view) {
    // The view is only null-checked and otherwise unused, so one handler can serve several views.
    Intrinsics.checkParameterIsNotNull(view, "it");
    AddMonitorTiktokVideoUI.handleVideoClick(ui);
  }
}
