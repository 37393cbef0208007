package com.garnoren.app.android.ui.videodetail.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteClickListener extends Lambda implements Function1 {
    final VideoDetailHeaderViewHolder presenter;

    FavoriteClickListener(VideoDetailHeaderViewHolder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        VideoDetailHeaderViewHolder videoDetailHeaderViewHolder = this.presenter;
        boolean favorite = !VideoDetailHeaderViewHolder.isFavorite(videoDetailHeaderViewHolder);
        videoDetailHeaderViewHolder.notifyWithData(new Object[] {Boolean.valueOf(favorite)});
    }
}
