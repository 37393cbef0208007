/*
 * Click handler for the row's settings button. After the Kotlin null check on the view, it passes
 * the holder's whole current data bean, not only its id, to the addMonitorVideo route and
 * dispatches that through the holder.
 */
package com.garnoren.app.android.ui.monitortiktokvideo.viewholders;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Settings button: opens the add-monitor page on the row's video, to change its monitor settings.
 */
final class SettingClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final MonitorTiktokVideoViewHolder holder;

   SettingClickListener(MonitorTiktokVideoViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.holder.dispatchEvent(Routes.INSTANCE.addMonitorVideo(this.holder.getData()));
      return Unit.INSTANCE;
   }
}
