package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Shared stateless factory that builds a new MonitorHeaderHolder for each parent view.
 */
final class CommonViewHolderFactory extends k<MonitorHeaderHolder> implements l<ViewGroup, MonitorHeaderHolder> {
    public static final CommonViewHolderFactory INSTANCE = new CommonViewHolderFactory();

    CommonViewHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorHeaderHolder a(ViewGroup it) {
        j.b(it, "it");
        return new MonitorHeaderHolder(it);
    }
}
