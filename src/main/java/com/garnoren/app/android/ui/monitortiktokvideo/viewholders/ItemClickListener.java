/*
 * Click handler for the whole row. After the Kotlin null check on the view, it builds the order
 * route from the videoId in the holder's current data, with null as the second argument, and
 * dispatches it through the holder. The id is read at tap time, not when the row was bound.
 */
package com.garnoren.app.android.ui.monitortiktokvideo.viewholders;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row tap: opens the orders of the row's video (/monitorTiktokOrder).
 */
final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final MonitorTiktokVideoViewHolder holder;

   ItemClickListener(MonitorTiktokVideoViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      this.holder.dispatchEvent(Routes.INSTANCE.monitorTiktokOrder(this.holder.getData().getVideoId(), null));
      return Unit.INSTANCE;
   }
}
