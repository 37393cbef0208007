/*
 * A stateless factory, shared through INSTANCE, that creates a fresh RankAnchorTimeVH for the
 * parent it receives on each call.
 */
package com.garnoren.app.android.ui.main.rank;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.listeners.RankAnchorTimeVH;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListViewHolderFactory extends Lambda<RankAnchorTimeVH> implements Function1<ViewGroup, RankAnchorTimeVH> {
    public static final ListViewHolderFactory INSTANCE = new ListViewHolderFactory();

    ListViewHolderFactory() {
        super(1);
    }

    @Override
    public final RankAnchorTimeVH invoke(ViewGroup viewGroup) {
        // A null parent is rejected before construction.
        Intrinsics.checkParameterIsNotNull(viewGroup, "it");
        return new RankAnchorTimeVH(viewGroup);
    }
}
