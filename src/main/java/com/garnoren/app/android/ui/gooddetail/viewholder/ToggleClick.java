/*
 * Toggle click handler for a GoodDetailHeaderViewHolder. Each click reads the holder's current
 * flag through isMonitoredFor and passes its negation, boxed as a Boolean, to notifyWithData.
 */
package com.garnoren.app.android.ui.gooddetail.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleClick extends Lambda<Unit> implements Function1<View, Unit> {
   final GoodDetailHeaderViewHolder owner;

   ToggleClick(GoodDetailHeaderViewHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      GoodDetailHeaderViewHolder holder = this.owner;
      // The flag is read before notifying, so a holder for which isMonitoredFor returns false
      // receives true.
      holder.notifyWithData(new Object[]{Boolean.valueOf(!GoodDetailHeaderViewHolder.isMonitoredFor(holder))});
   }
}
