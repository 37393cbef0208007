/*
 * Routes a product tap by the tag stored under R.id.dataId on the clicked view: "url" opens the
 * product detail web page, "id" opens the goods detail screen by product id.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import com.garnoren.app.android.R;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public ProductClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        // Any other tag, including null when none was set, matches neither branch and the click
        // does nothing.
        Object tag = it.getTag(R.id.dataId);
        if (Intrinsics.areEqual(tag, "url"))
            // mask 4: the last argument keeps its default value
            this.presenter.dispatchEvent(Routes.h5Page$default(Routes.INSTANCE, this.presenter.getData().getProductDetailUrl(), "商品详情", 0, 4, null));
        else {
            // Tested only after the "url" check fails, so each tap follows exactly one route.
            if (Intrinsics.areEqual(tag, "id"))
                // mask 2: the boolean argument keeps its default value
                this.presenter.dispatchEvent(Routes.goodDetail$default(Routes.INSTANCE, this.presenter.getData().getProductId(), false, 2, null));
        }
        return Unit.INSTANCE;
    }
}
