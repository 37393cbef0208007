/*
 * Click callback that calls notifyWithData with no arguments on the held CategoryViewHolder on
 * every click. Unlike the selection listeners, it never checks whether the view is selected.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final CategoryViewHolder controller;

   RefreshClickListener(CategoryViewHolder controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      // Throws if the view passed in is null, before the holder is touched.
      Intrinsics.checkParameterIsNotNull(view, "it");
      // asks the delegate for the category overlay
      this.controller.notifyWithData();
   }
}
