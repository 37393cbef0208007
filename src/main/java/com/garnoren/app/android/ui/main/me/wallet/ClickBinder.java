/*
 * Callback that puts a click listener on the view it is given. That listener asks the held
 * fragment's presenter for a foreground refresh through RefreshOnClick.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.view.View;

import app.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClickBinder extends Lambda<Unit> implements Function1<View, Unit> {
   final CollectionView fragment;

   ClickBinder(CollectionView fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(View view) {
      this.bindClick(view);
      return Unit.INSTANCE;
   }

   public final void bindClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The new RefreshOnClick keeps a reference to this binder and reaches the fragment through
      // it later.
      ViewExtensionsKt.setOnViewClick(view, new RefreshOnClick(this));
   }
}
