/*
 * Click callback for CategoryViewHolder that sends the tag under R.id.dataId of the clicked view
 * to notifyWithData. invoke forwards to onClick and returns Unit.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import app.library.ui.BaseViewHolder;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectDataClickListenerE extends Lambda<Unit> implements Function1<View, Unit> {
   final CategoryViewHolder controller;

   SelectDataClickListenerE(CategoryViewHolder controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      // Already selected views send nothing. The holder gets a one-element array, and that element
      // is null if the view carries no tag under R.id.dataId.
      if (!view.isSelected()) {
         BaseViewHolder holder = this.controller;
         Object[] data = new Object[]{view.getTag(R.id.dataId)};
         holder.notifyWithData(data);
      }

   }
}
