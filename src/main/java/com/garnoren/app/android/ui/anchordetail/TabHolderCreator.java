/*
 * Stateless creator of TabViewHolder instances: given a parent ViewGroup, it null-checks it and
 * returns a new holder.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.anchordetail.viewholder.TabViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabHolderCreator extends Lambda<TabViewHolder> implements Function1<ViewGroup, TabViewHolder> {
   public static final TabHolderCreator INSTANCE = new TabHolderCreator();

   @Override
   public final TabViewHolder invoke(ViewGroup it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // A new holder is made per call; the creator keeps nothing between calls.
      return new TabViewHolder(it);
   }

   TabHolderCreator() {
      super(1);
   }

}
