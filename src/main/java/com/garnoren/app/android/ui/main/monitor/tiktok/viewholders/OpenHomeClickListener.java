package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import app.intent.Routes;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that opens the monitorAccount route through the button holder it was given.
 */
final class OpenHomeClickListener extends k implements l {
    final MonitorButtonViewHolder factory;

    OpenHomeClickListener(MonitorButtonViewHolder holder) {
        super(1);
        this.factory = holder;
    }

    @Override
    public Object a(Object view) {
        this.onClick((View)view);
        return x.a;
    }

    public final void onClick(View it) {
        // A null view throws here, so navigation never starts for it.
        j.b(it, "it");
        this.factory.navigateTo(Routes.INSTANCE.monitorAccount());
    }
}
