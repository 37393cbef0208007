package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import app.intent.Routes;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that opens the aliUser route from the holder it was given.
 */
final class ShareClickListener extends k implements l {
    final MonitorAliViewHolder adapter;

    ShareClickListener(MonitorAliViewHolder holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public Object a(Object view) {
        this.onClick((View)view);
        return x.a;
    }

    public final void onClick(View it) {
        // Null views are rejected before any navigation happens.
        j.b(it, "it");
        this.adapter.navigateTo(Routes.INSTANCE.aliUser());
    }
}
