package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that dispatches action code 0 together with the clicked view.
 */
final class SummaryButtonClickListener extends k implements l {
    final MonitorAliViewHolder adapter;

    SummaryButtonClickListener(MonitorAliViewHolder holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public Object a(Object view) {
        this.onClick((View)view);
        return x.a;
    }

    public final void onClick(View it) {
        j.b(it, "it");
        // The clicked view itself is passed along, unlike the code 1 listener that sends no view.
        this.adapter.dispatchActionWith(0, it);
    }
}
