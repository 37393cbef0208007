/*
 * Tag click callback for a category row that forwards the dataId tag value of an unselected view
 * to notifyWithData. It does nothing for a view already marked selected, and its body matches the
 * other tag handlers in this package.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.View;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectTagClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final CategoryViewHolder owner;

    SelectTagClickHandler(CategoryViewHolder categoryViewHolder) {
        super(1);
        this.owner = categoryViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The selected check stops a tap on the current tag from notifying a second time.
        if (!view.isSelected()) {
            this.owner.notifyWithData(view.getTag(R.id.dataId));
        }
    }
}
