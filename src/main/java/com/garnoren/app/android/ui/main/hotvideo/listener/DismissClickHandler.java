/*
 * Click callback for a category row that calls the row's no-argument notifyWithData on every
 * click. Unlike the tag handlers, it does not look at the view's selected state.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final CategoryViewHolder owner;

    DismissClickHandler(CategoryViewHolder categoryViewHolder) {
        super(1);
        this.owner = categoryViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        // The clicked view is only null-checked; nothing from it is passed on.
        Intrinsics.checkParameterIsNotNull(view, "it");
        // asks the delegate for the category overlay
        this.owner.notifyWithData();
    }
}
