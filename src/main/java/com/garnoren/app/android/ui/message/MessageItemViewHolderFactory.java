/*
 * Stateless factory, shared through INSTANCE, that builds a MessageHeaderViewHolder around a given
 * parent ViewGroup. It can be passed wherever a (ViewGroup) -> holder function is expected.
 */
package com.garnoren.app.android.ui.message;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.message.actions.MessageHeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageItemViewHolderFactory extends Lambda<MessageHeaderViewHolder>
      implements Function1<ViewGroup, MessageHeaderViewHolder> {
   public static final MessageItemViewHolderFactory INSTANCE = new MessageItemViewHolderFactory();

   MessageItemViewHolderFactory() {
      super(1);
   }

   @Override
   public final MessageHeaderViewHolder invoke(ViewGroup parent) {
      // A null parent makes this throw before any holder is constructed.
      Intrinsics.checkParameterIsNotNull(parent, "it");
      return new MessageHeaderViewHolder(parent);
   }
}
