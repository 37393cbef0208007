package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.monitor.tiktok.viewholders.MonitorTiktokViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless shared factory; each call builds a new MonitorTiktokViewHolder for the given parent.
 */
final class DetailItemFactory extends k<MonitorTiktokViewHolder> implements l<ViewGroup, MonitorTiktokViewHolder> {
    public static final DetailItemFactory INSTANCE = new DetailItemFactory();

    DetailItemFactory() {
        super(1);
    }

    @Override
    public final MonitorTiktokViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new MonitorTiktokViewHolder(it);
    }
}
