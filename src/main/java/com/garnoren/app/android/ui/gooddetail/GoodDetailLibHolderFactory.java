/*
 * A shared, stateless one-argument function, exposed as INSTANCE, that wraps a given parent
 * ViewGroup in a new VideoHolder. Each call builds a separate holder.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.ViewGroup;

import app.ui.actions.VideoHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailLibHolderFactory extends Lambda<VideoHolder> implements Function1<ViewGroup, VideoHolder> {
    @Override
    public final VideoHolder invoke(ViewGroup it) {
        // A null parent fails this Kotlin parameter check before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new VideoHolder(it);
    }

    public static final GoodDetailLibHolderFactory INSTANCE = new GoodDetailLibHolderFactory();

    GoodDetailLibHolderFactory() {
        // The arity passed to Lambda is one, to match Function1.
        super(1);
    }
}
