package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that dispatches action code 4 with no extra arguments to the tiktok holder.
 */
final class FourthTabClickListener extends k implements l {
    final MonitorTiktokViewHolder tabs;

    FourthTabClickListener(MonitorTiktokViewHolder holder) {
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
        this.tabs.dispatchAction(new Object[]{4});
    }
}
