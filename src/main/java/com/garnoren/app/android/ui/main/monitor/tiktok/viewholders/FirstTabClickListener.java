package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that dispatches action code 0 together with the clicked view.
 */
final class FirstTabClickListener extends k implements l {
    final MonitorTiktokViewHolder tabs;

    FirstTabClickListener(MonitorTiktokViewHolder holder) {
        super(1);
        this.tabs = holder;
    }

    @Override
    public Object a(Object view) {
        this.onClick((View)view);
        return x.a;
    }

    public final void onClick(View it) {
        j.b(it, "it");
        this.tabs.dispatchActionWith(0, it);
    }
}
