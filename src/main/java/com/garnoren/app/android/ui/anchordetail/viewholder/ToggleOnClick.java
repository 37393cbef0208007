/*
 * Click callback for a HeaderViewHolder that reports action 1 together with the inverse of the
 * holder's current monitored flag.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleOnClick extends Lambda<Unit> implements Function1<View, Unit> {
    final HeaderViewHolder owner;

    ToggleOnClick(HeaderViewHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The payload is {1, !monitored}. For example, when isMonitoredOf returns false the holder
        // receives {1, true}.
        this.owner.notifyWithData(new Object[]{1, !HeaderViewHolder.isMonitoredOf(this.owner)});
    }
}
