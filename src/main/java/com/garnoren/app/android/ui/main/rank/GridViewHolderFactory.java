package com.garnoren.app.android.ui.main.rank;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.home.rank.holder.RankAnchorCategoryVH;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory used as a shared singleton that creates a new category view holder for each
 * parent.
 */
final class GridViewHolderFactory extends Lambda<RankAnchorCategoryVH> implements Function1<ViewGroup, RankAnchorCategoryVH> {
    public static final GridViewHolderFactory INSTANCE = new GridViewHolderFactory();

    GridViewHolderFactory() {
        super(1);
    }

    @Override
    public final RankAnchorCategoryVH invoke(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "it");
        return new RankAnchorCategoryVH(viewGroup);
    }
}
