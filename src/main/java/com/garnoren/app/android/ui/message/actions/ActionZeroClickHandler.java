/*
 * Turns a click into a notifyWithData call on the data view holder, carrying a one-element payload
 * holding 0. The clicked view is only null-checked.
 */
package com.garnoren.app.android.ui.message.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionZeroClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final MessageDataViewHolder owner;

    ActionZeroClickHandler(MessageDataViewHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        // Kotlin's parameter check throws on a null view before the holder is notified.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.notifyWithData(new Object[]{0});
    }
}
