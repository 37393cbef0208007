/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new DiagramOptionViewHolder. Each call builds a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import app.data.click.DiagramOptionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailRelatedHolderFactory extends Lambda<DiagramOptionViewHolder> implements Function1<ViewGroup, DiagramOptionViewHolder> {
    @Override
    public final DiagramOptionViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramOptionViewHolder(it);
    }

    public static final GoodDetailRelatedHolderFactory INSTANCE = new GoodDetailRelatedHolderFactory();

    GoodDetailRelatedHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
