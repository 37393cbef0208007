/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new GoodDetailDiagramViewHolder from the viewholder package. Each call builds a
 * separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.gooddetail.viewholder.GoodDetailDiagramViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailTitleHolderFactory extends Lambda<GoodDetailDiagramViewHolder> implements Function1<ViewGroup, GoodDetailDiagramViewHolder> {
    @Override
    public final GoodDetailDiagramViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new GoodDetailDiagramViewHolder(it);
    }

    public static final GoodDetailTitleHolderFactory INSTANCE = new GoodDetailTitleHolderFactory();

    GoodDetailTitleHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
