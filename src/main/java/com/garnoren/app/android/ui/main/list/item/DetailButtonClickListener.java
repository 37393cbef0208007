/*
 * Click handler for a row's detail button: it does not use the clicked view beyond a null check
 * and sends code 1, with no other data, to its MonitorAliViewHolder through notifyWithData.
 */
package com.garnoren.app.android.ui.main.list.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MonitorAliViewHolder adapter;

    DetailButtonClickListener(MonitorAliViewHolder holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        // A null view throws here, so the holder is notified only for a real click.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.adapter.notifyWithData(new Object[]{1});
    }
}
