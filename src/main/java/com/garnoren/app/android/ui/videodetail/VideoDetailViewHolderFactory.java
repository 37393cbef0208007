/*
 * Singleton one-argument function that creates a VideoDetailHeaderVH for a given ViewGroup; that
 * holder is the object the click listeners in the holder package read data from and dispatch
 * routes through.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoDetailViewHolderFactory extends Lambda<VideoDetailHeaderVH> implements Function1<ViewGroup, VideoDetailHeaderVH> {
    public static final VideoDetailViewHolderFactory INSTANCE;

    /**
     * Arity 1 passed to Lambda matches the single ViewGroup parameter of invoke.
     */
    VideoDetailViewHolderFactory() {
        super(1);
    }

    static {
        VideoDetailViewHolderFactory videoDetailViewHolderFactory = new VideoDetailViewHolderFactory();
        INSTANCE = videoDetailViewHolderFactory;
    }

    @Override
    public final VideoDetailHeaderVH invoke(ViewGroup it) {
        VideoDetailHeaderVH videoDetailHeaderViewHolder = new VideoDetailHeaderVH(it);
        return videoDetailHeaderViewHolder;
    }
}
