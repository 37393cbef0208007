/*
 * A stateless factory, shared through INSTANCE, that builds a new RankAnchorDataVH inside the
 * given parent each time it is invoked.
 */
package com.garnoren.app.android.ui.main.rank;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.listeners.RankAnchorDataVH;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderViewHolderFactory extends Lambda<RankAnchorDataVH> implements Function1<ViewGroup, RankAnchorDataVH> {
    public static final HeaderViewHolderFactory INSTANCE = new HeaderViewHolderFactory();

    HeaderViewHolderFactory() {
        super(1);
    }

    @Override
    public final RankAnchorDataVH invoke(ViewGroup viewGroup) {
        // A null parent is rejected before any holder is created.
        Intrinsics.checkParameterIsNotNull(viewGroup, "it");
        return new RankAnchorDataVH(viewGroup);
    }
}
