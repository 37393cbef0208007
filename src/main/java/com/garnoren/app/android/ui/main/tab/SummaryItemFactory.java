package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.monitor.tiktok.viewholders.MonitorButtonViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless shared factory; each call builds a new MonitorButtonViewHolder for the given parent.
 */
final class SummaryItemFactory extends k<MonitorButtonViewHolder> implements l<ViewGroup, MonitorButtonViewHolder> {
    public static final SummaryItemFactory INSTANCE = new SummaryItemFactory();

    SummaryItemFactory() {
        super(1);
    }

    @Override
    public final MonitorButtonViewHolder a(ViewGroup it) {
        // Rejects a null parent before the holder is constructed.
        j.b(it, "it");
        return new MonitorButtonViewHolder(it);
    }
}
