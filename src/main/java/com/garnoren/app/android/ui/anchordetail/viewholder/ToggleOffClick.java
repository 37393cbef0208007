/*
 * Click callback for a HeaderViewHolder that reports action 0 together with the inverse of the
 * holder's current subscribed flag.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleOffClick extends Lambda<Unit> implements Function1<View, Unit> {
    final HeaderViewHolder owner;

    ToggleOffClick(HeaderViewHolder owner) {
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
        // The payload is {0, !subscribed}. For example, when isSubscribedOf returns true the
        // holder receives {0, false}, which asks for the opposite state.
        this.owner.notifyWithData(new Object[]{0, !HeaderViewHolder.isSubscribedOf(this.owner)});
    }
}
