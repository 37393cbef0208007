/*
 * Click handler that forwards the holder's current toggle state as code 2. It reads the state
 * through the static MonitorTiktokViewHolder.getToggleState and passes the unboxed boolean to
 * notifyWithData.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MonitorTiktokViewHolder tabs;

    ToggleClickListener(MonitorTiktokViewHolder holder) {
        super(1);
        this.tabs = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Nothing is dispatched while the toggle state is unknown.
        Boolean toggleState = MonitorTiktokViewHolder.getToggleState(this.tabs);
        if (toggleState != null) {
            // Unboxing happens only after the null check, so a null state cannot throw a
            // NullPointerException here.
            boolean enabled = toggleState;
            this.tabs.notifyWithData(2, enabled);
        }

    }
}
