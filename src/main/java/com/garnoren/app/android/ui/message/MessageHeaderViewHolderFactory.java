/*
 * Stateless factory, shared through INSTANCE, that builds a MessageDataViewHolder for a given
 * parent ViewGroup. It can be passed wherever a (ViewGroup) -> holder function is expected.
 */
package com.garnoren.app.android.ui.message;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.message.actions.MessageDataViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageHeaderViewHolderFactory extends Lambda<MessageDataViewHolder>
      implements Function1<ViewGroup, MessageDataViewHolder> {
   public static final MessageHeaderViewHolderFactory INSTANCE = new MessageHeaderViewHolderFactory();

   MessageHeaderViewHolderFactory() {
      super(1);
   }

   @Override
   public final MessageDataViewHolder invoke(ViewGroup parent) {
      // Throws if the parent is null, so no holder is ever built without one.
      Intrinsics.checkParameterIsNotNull(parent, "it");
      return new MessageDataViewHolder(parent);
   }
}
