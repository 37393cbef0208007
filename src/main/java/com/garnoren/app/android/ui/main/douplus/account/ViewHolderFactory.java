package com.garnoren.app.android.ui.main.douplus.account;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

// Creates the header holder for a parent view.
final class ViewHolderFactory extends k<MonitorHeaderHolder> implements l<ViewGroup, MonitorHeaderHolder> {
    /**
     * One shared stateless instance; every call still returns a new holder.
     */
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    ViewHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorHeaderHolder a(ViewGroup it) {
        // Rejects a null parent before the holder is built.
        j.b(it, "it");
        return new MonitorHeaderHolder(it);
    }
}
