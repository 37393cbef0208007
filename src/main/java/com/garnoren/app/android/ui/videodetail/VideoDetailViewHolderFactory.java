package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.videodetail.holder.VideoDetailHeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoDetailViewHolderFactory extends Lambda<VideoDetailHeaderViewHolder> implements Function1<ViewGroup, VideoDetailHeaderViewHolder> {
    public static final VideoDetailViewHolderFactory INSTANCE;

    VideoDetailViewHolderFactory() {
        super(1);
    }

    static {
        VideoDetailViewHolderFactory videoDetailViewHolderFactory = new VideoDetailViewHolderFactory();
        INSTANCE = videoDetailViewHolderFactory;
    }

    @Override
    public final VideoDetailHeaderViewHolder invoke(ViewGroup it) {
        VideoDetailHeaderViewHolder videoDetailHeaderViewHolder = new VideoDetailHeaderViewHolder(it);
        return videoDetailHeaderViewHolder;
    }
}
