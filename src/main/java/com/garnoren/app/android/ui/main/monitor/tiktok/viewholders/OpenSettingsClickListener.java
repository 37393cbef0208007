/*
 * Click handler that asks its MonitorButtonViewHolder to dispatch the route from
 * Routes.INSTANCE.monitorVideo(). The clicked view is used only for a null check.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSettingsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The holder that receives the dispatched route; it is set once in the constructor.
     */
    final MonitorButtonViewHolder factory;

    OpenSettingsClickListener(MonitorButtonViewHolder holder) {
        super(1);
        this.factory = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.factory.dispatchEvent(Routes.INSTANCE.monitorVideo());
    }
}
