/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new GoodDetailHeaderViewHolder from the viewholder package. Each call builds a
 * separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.gooddetail.viewholder.GoodDetailHeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailInfoHolderFactory extends Lambda<GoodDetailHeaderViewHolder> implements Function1<ViewGroup, GoodDetailHeaderViewHolder> {
    @Override
    public final GoodDetailHeaderViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new GoodDetailHeaderViewHolder(it);
    }

    public static final GoodDetailInfoHolderFactory INSTANCE = new GoodDetailInfoHolderFactory();

    GoodDetailInfoHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
