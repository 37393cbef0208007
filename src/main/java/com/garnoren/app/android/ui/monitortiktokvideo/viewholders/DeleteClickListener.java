/*
 * Click handler for a video row's delete button. It rejects a null view through the Kotlin
 * intrinsic check, then notifies the holder with the single value 1 and no monitoring state,
 * unlike the monitor button's (0, state).
 */
package com.garnoren.app.android.ui.monitortiktokvideo.viewholders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delete button: asks the list's VideoMonitorHandler to delete the video (operation 1).
 */
final class DeleteClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final MonitorTiktokVideoViewHolder holder;

   DeleteClickListener(MonitorTiktokVideoViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.holder.notifyWithData(Integer.valueOf(1));
      return Unit.INSTANCE;
   }
}
