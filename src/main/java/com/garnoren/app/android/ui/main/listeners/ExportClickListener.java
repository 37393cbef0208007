/*
 * Click callback that opens the anchor detail route for the item bound to the held
 * RankAnchorDataVH. invoke forwards to onClick and returns Unit so it fits a (View) -> Unit slot.
 */
package com.garnoren.app.android.ui.main.listeners;

import android.view.View;

import app.bean.AnchorDataBean;
import app.intent.Routes;
import app.library.ui.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExportClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   final RankAnchorDataVH presenter;

   ExportClickListener(RankAnchorDataVH presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(View arg) {
      onClick(arg);
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "it");
      // The holder is used through its BaseViewHolder type. Its bound data must be an
      // AnchorDataBean, or the cast throws ClassCastException. The route built from that bean's
      // uid goes to dispatchEvent.
      BaseViewHolder holder = (BaseViewHolder)this.presenter;
      holder.dispatchEvent(Routes.INSTANCE.anchorDetail(((AnchorDataBean)holder.getData()).getUid()));
   }
}
