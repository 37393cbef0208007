package com.garnoren.app.android.ui.videodetail.holder;

import android.view.View;

import app.bean.VideoDetail;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BuyClickListener extends Lambda implements Function1 {
    final VideoDetailHeaderViewHolder presenter;

    BuyClickListener(VideoDetailHeaderViewHolder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        VideoDetail data = this.presenter.getData();
        boolean officialProduct = data.getVideoData().isOfficialProduct();
        if (officialProduct)
            this.presenter.retry();
        else
            this.presenter.dispatchEvent(Routes.INSTANCE.addMonitorVideo(this.presenter.getData().getValue().getId()));
    }
}
