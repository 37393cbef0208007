/*
 * Toggles favorite status on click: it reads the holder's current state and hands the opposite
 * value to notifyWithData as its only argument.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public FavoriteClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        VideoDetailHeaderVH videoDetailHeaderViewHolder = this.presenter;
        // Example: isFavorite returning true gives false here, so the holder is asked to switch
        // the video to not favorite.
        boolean favorite = !VideoDetailHeaderVH.isFavorite(videoDetailHeaderViewHolder);
        videoDetailHeaderViewHolder.notifyWithData(new Object[] {Boolean.valueOf(favorite)});
        return Unit.INSTANCE;
    }
}
