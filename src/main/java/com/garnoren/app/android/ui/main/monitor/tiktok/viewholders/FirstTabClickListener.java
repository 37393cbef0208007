package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback that dispatches action code 0 together with the clicked view.
 */
final class FirstTabClickListener extends Lambda implements Function1 {
    final MonitorTiktokViewHolder tabs;

    FirstTabClickListener(MonitorTiktokViewHolder holder) {
        super(1);
        this.tabs = holder;
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View)view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.tabs.dispatchActionWith(0, it);
    }
}
