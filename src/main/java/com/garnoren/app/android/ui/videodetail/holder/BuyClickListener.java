package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import app.bean.VideoDetail;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public BuyClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        this.presenter.dispatchEvent(Routes.addMonitorVideo$default(Routes.INSTANCE, null, 1, null));
        return Unit.INSTANCE;
    }
}
