/*
 * Shared stateless factory that builds a MonitorTiktokVideoViewHolder for a given parent
 * ViewGroup; the single INSTANCE can be reused because it keeps no fields.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.monitortiktokvideo.viewholders.MonitorTiktokVideoViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemViewHolderFactory extends Lambda<MonitorTiktokVideoViewHolder> implements Function1<ViewGroup, MonitorTiktokVideoViewHolder> {
   public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

   ItemViewHolderFactory() {
      super(1);
   }

   @Override
   public final MonitorTiktokVideoViewHolder invoke(ViewGroup it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // A new holder is built on every call; nothing is cached here.
      return new MonitorTiktokVideoViewHolder(it);
   }
}
