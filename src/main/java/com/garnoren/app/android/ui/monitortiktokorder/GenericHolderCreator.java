/*
 * Stateless factory function, shared through INSTANCE, that builds a new MonitorHeaderHolder for
 * the given parent ViewGroup on each call and throws if the parent is null.
 */
package com.garnoren.app.android.ui.monitortiktokorder;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GenericHolderCreator extends Lambda<MonitorHeaderHolder> implements Function1<ViewGroup, MonitorHeaderHolder> {
   public static final GenericHolderCreator INSTANCE = new GenericHolderCreator();

   GenericHolderCreator() {
      super(1);
   }

   @Override
   public final MonitorHeaderHolder invoke(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "it");
      return new MonitorHeaderHolder(parent);
   }
}
