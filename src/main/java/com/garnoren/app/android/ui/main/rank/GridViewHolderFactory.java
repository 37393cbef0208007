/*
 * A stateless factory, shared through INSTANCE, that builds a new CategoryViewHolder inside the
 * given parent each time it is invoked.
 */
package com.garnoren.app.android.ui.main.rank;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.listeners.CategoryViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GridViewHolderFactory extends Lambda<CategoryViewHolder> implements Function1<ViewGroup, CategoryViewHolder> {
    public static final GridViewHolderFactory INSTANCE = new GridViewHolderFactory();

    GridViewHolderFactory() {
        super(1);
    }

    @Override
    public final CategoryViewHolder invoke(ViewGroup viewGroup) {
        // A null parent is rejected before any holder is created.
        Intrinsics.checkParameterIsNotNull(viewGroup, "it");
        return new CategoryViewHolder(viewGroup);
    }
}
