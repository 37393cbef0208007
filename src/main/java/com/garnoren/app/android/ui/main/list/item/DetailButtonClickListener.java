package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback for a MonitorAliViewHolder; dispatches the action code 1 with no extra arguments.
 */
final class DetailButtonClickListener extends k implements l {
    final MonitorAliViewHolder adapter;

    DetailButtonClickListener(MonitorAliViewHolder holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public Object a(Object view) {
        this.onClick((View)view);
        // The function contract needs a return value, so the unit object x.a is returned.
        return x.a;
    }

    public final void onClick(View it) {
        j.b(it, "it");
        this.adapter.dispatchAction(new Object[]{1});
    }
}
