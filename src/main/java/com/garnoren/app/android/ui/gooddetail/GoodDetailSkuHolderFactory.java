/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new GoodDetailSmallVideoViewHolder from the viewholder package. Each call builds
 * a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.gooddetail.viewholder.GoodDetailSmallVideoViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailSkuHolderFactory extends Lambda<GoodDetailSmallVideoViewHolder> implements Function1<ViewGroup, GoodDetailSmallVideoViewHolder> {
    @Override
    public final GoodDetailSmallVideoViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new GoodDetailSmallVideoViewHolder(it);
    }

    public static final GoodDetailSkuHolderFactory INSTANCE = new GoodDetailSkuHolderFactory();

    GoodDetailSkuHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
