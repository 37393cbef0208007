/*
 * Kotlin one-argument function that builds an OptionViewHolder for a parent ViewGroup.
 * MaskListBinder registers the shared, stateless INSTANCE for the GlobalOptions.Option rows of its
 * mask list.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.hotvideo.listener.OptionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderViewHolderFactory extends Lambda<OptionViewHolder> implements Function1<ViewGroup, OptionViewHolder> {
    public static final HeaderViewHolderFactory INSTANCE = new HeaderViewHolderFactory();

    HeaderViewHolderFactory() {
        // Passes arity one to Lambda, to match the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public final OptionViewHolder invoke(ViewGroup viewGroup) {
        return new OptionViewHolder(viewGroup);
    }
}
