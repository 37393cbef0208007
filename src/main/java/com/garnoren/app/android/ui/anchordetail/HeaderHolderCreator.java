/*
 * Stateless function that builds a HeaderViewHolder for the given parent ViewGroup on each call,
 * after Kotlin's null check on the parent.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.anchordetail.viewholder.HeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderHolderCreator extends Lambda<HeaderViewHolder> implements Function1<ViewGroup, HeaderViewHolder> {
   /**
    * Shared instance; the class holds no fields, so one is enough.
    */
   public static final HeaderHolderCreator INSTANCE = new HeaderHolderCreator();

   @Override
   public final HeaderViewHolder invoke(ViewGroup it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new HeaderViewHolder(it);
   }

   HeaderHolderCreator() {
      super(1);
   }
}
