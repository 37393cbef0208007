/*
 * Click handler for the row's monitor button. After the Kotlin null check on the view, it notifies
 * the holder with 0 and the isMonitoring value read at tap time. For example, a video being
 * monitored sends (0, true), which tells the receiver the current state.
 */
package com.garnoren.app.android.ui.monitortiktokvideo.viewholders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Monitor button: asks the list's VideoMonitorHandler to start or stop (operation 0, with the current state).
 */
final class MonitorClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final MonitorTiktokVideoViewHolder holder;

   MonitorClickListener(MonitorTiktokVideoViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.holder.notifyWithData(Integer.valueOf(0), Boolean.valueOf(this.holder.isMonitoring()));
      return Unit.INSTANCE;
   }
}
