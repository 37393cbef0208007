/*
 * Click handler that asks its MonitorAliViewHolder to dispatch the route returned by
 * Routes.INSTANCE.aliUser(). The clicked view is only null-checked, and invoke returns Unit so the
 * handler fits a Kotlin (View) -> Unit slot.
 */
package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MonitorAliViewHolder adapter;

    ShareClickListener(MonitorAliViewHolder holder) {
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
        this.adapter.dispatchEvent(Routes.INSTANCE.aliUser());
    }
}
