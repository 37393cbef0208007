package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.monitor.tiktok.viewholders.VideoSummaryViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless shared factory; each call builds a new VideoSummaryViewHolder for the given parent.
 */
final class FooterItemFactory extends k<VideoSummaryViewHolder> implements l<ViewGroup, VideoSummaryViewHolder> {
    public static final FooterItemFactory INSTANCE = new FooterItemFactory();

    FooterItemFactory() {
        super(1);
    }

    @Override
    public final VideoSummaryViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new VideoSummaryViewHolder(it);
    }
}
