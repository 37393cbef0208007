/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new DiagramErrorViewHolder. Each call builds a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import app.data.click.DiagramErrorViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailImageHolderFactory extends Lambda<DiagramErrorViewHolder> implements Function1<ViewGroup, DiagramErrorViewHolder> {
    @Override
    public final DiagramErrorViewHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramErrorViewHolder(it);
    }

    public static final GoodDetailImageHolderFactory INSTANCE = new GoodDetailImageHolderFactory();

    GoodDetailImageHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
