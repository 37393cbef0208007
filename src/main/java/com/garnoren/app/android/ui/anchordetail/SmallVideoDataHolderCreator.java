/*
 * Creates a new SmallVideoDataViewHolder for each parent ViewGroup passed in, failing fast through
 * Kotlin's parameter check when that parent is null.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.anchordetail.viewholder.SmallVideoDataViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmallVideoDataHolderCreator extends Lambda<SmallVideoDataViewHolder> implements Function1<ViewGroup, SmallVideoDataViewHolder> {
    public static final SmallVideoDataHolderCreator INSTANCE = new SmallVideoDataHolderCreator();

    @Override
    public final SmallVideoDataViewHolder invoke(ViewGroup it) {
        // The check throws before construction, so no holder is built for a null parent.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new SmallVideoDataViewHolder(it);
    }

    SmallVideoDataHolderCreator() {
        super(1);
    }
}
