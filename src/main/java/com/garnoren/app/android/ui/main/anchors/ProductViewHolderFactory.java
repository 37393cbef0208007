/*
 * Kotlin one-argument function that builds a VideoHolder for a parent ViewGroup. The shared
 * INSTANCE keeps no state.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.ViewGroup;

import app.ui.actions.VideoHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProductViewHolderFactory extends Lambda<VideoHolder> implements Function1<ViewGroup, VideoHolder> {
    public static final ProductViewHolderFactory INSTANCE = new ProductViewHolderFactory();

    ProductViewHolderFactory() {
        // Passes arity one to Lambda, to match the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public final VideoHolder invoke(ViewGroup viewGroup) {
        return new VideoHolder(viewGroup);
    }
}
