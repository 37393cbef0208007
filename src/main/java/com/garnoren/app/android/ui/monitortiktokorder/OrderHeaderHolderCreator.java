/*
 * Stateless factory function, shared through INSTANCE, that builds a new OrderHolder for the given
 * parent ViewGroup on each call and throws if the parent is null.
 */
package com.garnoren.app.android.ui.monitortiktokorder;

import android.view.ViewGroup;

import app.ui.holder.order.OrderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderHeaderHolderCreator extends Lambda<OrderHolder> implements Function1<ViewGroup, OrderHolder> {
   public static final OrderHeaderHolderCreator INSTANCE = new OrderHeaderHolderCreator();

   OrderHeaderHolderCreator() {
      super(1);
   }

   @Override
   public final OrderHolder invoke(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "it");
      return new OrderHolder(parent);
   }
}
