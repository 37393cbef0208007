/*
 * Stateless shared factory that wraps a parent ViewGroup in a new MonitorHeaderHolder; the null
 * check on the parent throws before any holder is built.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewHolderFactory extends Lambda<MonitorHeaderHolder> implements Function1<ViewGroup, MonitorHeaderHolder> {
   public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

   ViewHolderFactory() {
      super(1);
   }

   @Override
   public final MonitorHeaderHolder invoke(ViewGroup it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new MonitorHeaderHolder(it);
   }
}
