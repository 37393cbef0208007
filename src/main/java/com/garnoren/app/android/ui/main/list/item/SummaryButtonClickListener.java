/*
 * Click handler that sends code 0 together with the clicked view to its MonitorAliViewHolder, so
 * the holder gets the exact view, whereas the detail button handler sends code 1 with no view.
 */
package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MonitorAliViewHolder adapter;

    SummaryButtonClickListener(MonitorAliViewHolder holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The view comes after the code; the holder receives both.
        this.adapter.notifyWithData(0, it);
    }
}
