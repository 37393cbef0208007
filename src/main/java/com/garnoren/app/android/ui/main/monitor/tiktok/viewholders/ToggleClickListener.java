package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that forwards the holder's current toggle state as action code 2.
 */
final class ToggleClickListener extends k implements l {
    final MonitorTiktokViewHolder tabs;

    ToggleClickListener(MonitorTiktokViewHolder holder) {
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
        // Nothing is dispatched while the toggle state is unknown.
        Boolean toggleState = MonitorTiktokViewHolder.getToggleState(this.tabs);
        if (toggleState != null) {
            // Unboxed only after the null check, since unboxing null would throw.
            boolean enabled = toggleState;
            this.tabs.dispatchActionWith(2, enabled);
        }

    }
}
