/*
 * Click handler for a GoodDetailHeaderViewHolder that opens the bound product's detail URL as an
 * H5 page, dispatched as an event through the holder.
 */
package com.garnoren.app.android.ui.gooddetail.viewholder;

import android.view.View;

import app.bean.GoodDetailBean;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductDetailClick extends Lambda<Unit> implements Function1<View, Unit> {
   final GoodDetailHeaderViewHolder owner;

   ProductDetailClick(GoodDetailHeaderViewHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Unit invoke(View view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The mask 4 in h5Page$default makes h5Page apply its own default for the third argument.
      // The page title is a fixed string.
      this.owner.dispatchEvent(Routes.h5Page$default(Routes.INSTANCE, ((GoodDetailBean)this.owner.getData()).getDetailUrl(), "商品详情", 0, 4, null));
   }
}
