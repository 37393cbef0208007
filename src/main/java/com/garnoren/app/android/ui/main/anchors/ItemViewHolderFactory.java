/*
 * Kotlin one-argument function that builds a CategoryViewHolder for the parent ViewGroup it is
 * given. It keeps no state, so the shared INSTANCE can serve every caller.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.hotvideo.listener.CategoryViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemViewHolderFactory extends Lambda<CategoryViewHolder> implements Function1<ViewGroup, CategoryViewHolder> {
    public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

    ItemViewHolderFactory() {
        // Passes arity one to Lambda, to match the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public final CategoryViewHolder invoke(ViewGroup viewGroup) {
        return new CategoryViewHolder(viewGroup);
    }
}
