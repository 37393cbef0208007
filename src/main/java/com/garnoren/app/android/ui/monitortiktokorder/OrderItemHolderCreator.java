/*
 * Stateless factory function, shared through INSTANCE, that builds a new
 * MonitorTiktokOrderHeaderViewHolder for the given parent ViewGroup on each call.
 */
package com.garnoren.app.android.ui.monitortiktokorder;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.monitortiktokorder.viewholders.MonitorTiktokOrderHeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderItemHolderCreator extends Lambda<MonitorTiktokOrderHeaderViewHolder> implements Function1<ViewGroup, MonitorTiktokOrderHeaderViewHolder> {
   public static final OrderItemHolderCreator INSTANCE = new OrderItemHolderCreator();

   OrderItemHolderCreator() {
      super(1);
   }

   @Override
   public final MonitorTiktokOrderHeaderViewHolder invoke(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "it");
      // The null check above runs first, so a null parent throws before any holder is created.
      return new MonitorTiktokOrderHeaderViewHolder(parent);
   }
}
