package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Mirror of the detail listener: selects the summary button and dispatches action 3 with false.
 */
final class SummaryTabClickListener extends k implements l {
    final View view;
    final MonitorTiktokViewHolder tabs;

    SummaryTabClickListener(View itemView, MonitorTiktokViewHolder holder) {
        super(1);
        this.view = itemView;
        this.tabs = holder;
    }

    @Override
    public Object a(Object clicked) {
        this.onClick((View)clicked);
        return x.a;
    }

    public final void onClick(View it) {
        j.b(it, "it");
        // Taps on an already selected button are ignored, so no duplicate action is dispatched.
        if (!it.isSelected()) {
            TextView button = (TextView)this.view.findViewById(ViewIds.detailBtn);
            j.a(button, "detailBtn");
            button.setSelected(false);
            button = (TextView)this.view.findViewById(ViewIds.summaryBtn);
            j.a(button, "summaryBtn");
            button.setSelected(true);
            // False is the summary choice; the detail listener sends true for the same action
            // code.
            this.tabs.dispatchActionWith(3, false);
        }

    }
}
