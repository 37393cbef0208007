/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new DiagramLoadingViewHolder. Each call builds a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import app.data.click.DiagramLoadingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailDescHolderFactory extends Lambda<DiagramLoadingViewHolder> implements Function1<ViewGroup, DiagramLoadingViewHolder> {
    @Override
    public final DiagramLoadingViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramLoadingViewHolder(it);
    }

    public static final GoodDetailDescHolderFactory INSTANCE = new GoodDetailDescHolderFactory();

    GoodDetailDescHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
