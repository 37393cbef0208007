/*
 * Click callback for a TabViewHolder view that notifies the holder with the single value 2, but
 * only while the clicked view is not already selected.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectTwoClick extends Lambda<Unit> implements Function1<View, Unit> {
    final TabViewHolder owner;

    SelectTwoClick(TabViewHolder owner) {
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
        // A click on a view that is already selected sends nothing, so repeated clicks on the
        // current choice never re-notify the holder.
        if (!view.isSelected()) {
            this.owner.notifyWithData(new Object[]{2});
        }

    }
}
