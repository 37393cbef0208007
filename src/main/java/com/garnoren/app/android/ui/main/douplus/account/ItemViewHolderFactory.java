package com.garnoren.app.android.ui.main.douplus.account;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.list.item.MonitorAliViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless single-argument function turning a parent view into a new MonitorAliViewHolder.
 */
final class ItemViewHolderFactory extends k<MonitorAliViewHolder> implements l<ViewGroup, MonitorAliViewHolder> {
    public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

    ItemViewHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorAliViewHolder a(ViewGroup it) {
        // Fails fast on a null parent instead of inside the holder constructor.
        j.b(it, "it");
        return new MonitorAliViewHolder(it);
    }
}
