/*
 * Switches a two-tab row to its summary side, the mirror of the detail tab. If the clicked view is
 * not yet selected, it selects summaryBtn, clears detailBtn in the row's item view and sends code
 * 3 with false.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final View view;
    final MonitorTiktokViewHolder tabs;

    SummaryTabClickListener(View itemView, MonitorTiktokViewHolder holder) {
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
        // An already-selected tab is ignored, so code 3 with false goes out once for each switch
        // and not on every click.
        if (!it.isSelected()) {
            TextView button = (TextView)this.view.findViewById(ViewIds.detailBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "detailBtn");
            button.setSelected(false);
            button = (TextView)this.view.findViewById(ViewIds.summaryBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "summaryBtn");
            button.setSelected(true);
            // This is the same code 3 as the detail tab; the false value is what marks the summary
            // side as chosen.
            this.tabs.notifyWithData(3, false);
        }

    }
}
