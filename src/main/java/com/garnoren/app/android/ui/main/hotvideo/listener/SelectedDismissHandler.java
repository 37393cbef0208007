/*
 * Click callback for an option row. A click on an unselected view calls the row's no-argument
 * notifyWithData, while a click on a selected view does nothing. No tag value is read from the
 * view.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedDismissHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final OptionViewHolder owner;

    SelectedDismissHandler(OptionViewHolder optionViewHolder) {
        super(1);
        this.owner = optionViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    /**
     * The view is null-checked, and its selected flag is the only thing read from it.
     */
    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        if (!view.isSelected()) {
            // the delegate selects this option and closes the overlay
            this.owner.notifyWithData();
        }
    }
}
