package com.garnoren.app.android.ui.videodetail.holder;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlayClickListener extends Lambda implements Function1 {
    final VideoDetailHeaderViewHolder presenter;

    PlayClickListener(VideoDetailHeaderViewHolder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        String shareUrl = this.presenter.getData().getShareUrl();
        if (null == shareUrl)
            shareUrl = new ShareUrlProvider(this).invoke();
        this.presenter.dispatchEvent(Routes.INSTANCE.h5Page(shareUrl, "播放视频", 1));
    }
}
