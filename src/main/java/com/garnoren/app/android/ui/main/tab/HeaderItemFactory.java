package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.monitor.tiktok.viewholders.VideoDetailViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless shared factory; each call builds a new VideoDetailViewHolder for the given parent.
 */
final class HeaderItemFactory extends k<VideoDetailViewHolder> implements l<ViewGroup, VideoDetailViewHolder> {
    public static final HeaderItemFactory INSTANCE = new HeaderItemFactory();

    HeaderItemFactory() {
        super(1);
    }

    @Override
    public final VideoDetailViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new VideoDetailViewHolder(it);
    }
}
