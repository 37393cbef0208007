/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new DiagramViewHolder. Each call builds a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import app.data.click.DiagramViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailRecommendHolderFactory extends Lambda<DiagramViewHolder> implements Function1<ViewGroup, DiagramViewHolder> {
    @Override
    public final DiagramViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramViewHolder(it);
    }

    public static final GoodDetailRecommendHolderFactory INSTANCE = new GoodDetailRecommendHolderFactory();

    GoodDetailRecommendHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
