package com.garnoren.app.android.ui.main.rank;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.listeners.RankAnchorOptionVH;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory used as a shared singleton to build one option view holder per parent.
 */
final class MaskViewHolderFactory extends Lambda<RankAnchorOptionVH> implements Function1<ViewGroup, RankAnchorOptionVH> {
    public static final MaskViewHolderFactory INSTANCE = new MaskViewHolderFactory();

    MaskViewHolderFactory() {
        super(1);
    }

    @Override
    public final RankAnchorOptionVH invoke(ViewGroup viewGroup) {
        // Each call builds a new holder; none is cached or reused.
        Intrinsics.checkParameterIsNotNull(viewGroup, "it");
        return new RankAnchorOptionVH(viewGroup);
    }
}
