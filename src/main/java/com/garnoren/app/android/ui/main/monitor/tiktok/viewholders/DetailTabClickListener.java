/*
 * Switches a two-tab row to its detail side. If the clicked view is not already selected, it marks
 * detailBtn selected and summaryBtn unselected inside the row's item view, then sends code 3 with
 * true to the holder.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The row view that is searched for both tab buttons; the clicked view is passed to onClick on
     * its own.
     */
    final View view;
    final MonitorTiktokViewHolder tabs;

    DetailTabClickListener(View itemView, MonitorTiktokViewHolder holder) {
        super(1);
        this.view = itemView;
        this.tabs = holder;
    }

    @Override
    public Unit invoke(View clicked) {
        this.onClick(clicked);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A click on a tab that is already selected does nothing, so the holder gets no repeat
        // code 3 for the same tab.
        if (!it.isSelected()) {
            TextView button = (TextView)this.view.findViewById(ViewIds.detailBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "detailBtn");
            button.setSelected(true);
            button = (TextView)this.view.findViewById(ViewIds.summaryBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "summaryBtn");
            button.setSelected(false);
            this.tabs.notifyWithData(3, true);
        }

    }
}
