/*
 * Click handler that sends code 5, with no extra data, to its MonitorTiktokViewHolder. The clicked
 * view passes only a null check and is not forwarded.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FifthTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MonitorTiktokViewHolder tabs;

    FifthTabClickListener(MonitorTiktokViewHolder holder) {
        super(1);
        this.tabs = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        // A null view throws here, before the holder is told anything.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.tabs.notifyWithData(new Object[]{5});
    }
}
