package com.garnoren.app.android.ui.videodetail.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryClickListener extends Lambda implements Function1 {
    final VideoDetailHeaderViewHolder presenter;

    RetryClickListener(VideoDetailHeaderViewHolder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.presenter.retry();
    }
}
