/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new GoodDetailTabViewHolder from the viewholder package. Each call builds a
 * separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.gooddetail.viewholder.GoodDetailTabViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailHeaderHolderFactory extends Lambda<GoodDetailTabViewHolder> implements Function1<ViewGroup, GoodDetailTabViewHolder> {
    @Override
    public final GoodDetailTabViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new GoodDetailTabViewHolder(it);
    }

    public static final GoodDetailHeaderHolderFactory INSTANCE = new GoodDetailHeaderHolderFactory();

    GoodDetailHeaderHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
