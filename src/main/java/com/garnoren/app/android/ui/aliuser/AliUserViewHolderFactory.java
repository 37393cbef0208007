/*
 * Shared, stateless Function1 that builds a new AliUserViewHolder for the ViewGroup it is given.
 */
package com.garnoren.app.android.ui.aliuser;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.aliuser.actions.AliUserViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliUserViewHolderFactory extends Lambda<AliUserViewHolder> implements Function1<ViewGroup, AliUserViewHolder> {
   public static final AliUserViewHolderFactory INSTANCE = new AliUserViewHolderFactory();

   AliUserViewHolderFactory() {
      // Arity 1 matches the single ViewGroup argument of invoke.
      super(1);
   }

   @Override
   public final AliUserViewHolder invoke(ViewGroup it) {
      // Fails fast on a null parent instead of passing it to the holder.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new AliUserViewHolder(it);
   }
}
