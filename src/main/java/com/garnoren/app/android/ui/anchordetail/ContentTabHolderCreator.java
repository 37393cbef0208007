/*
 * Holder factory for content tab rows: a stateless function that, given the parent ViewGroup,
 * builds a fresh ContentTabViewHolder and refuses a null parent.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.anchordetail.viewholder.ContentTabViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentTabHolderCreator extends Lambda<ContentTabViewHolder> implements Function1<ViewGroup, ContentTabViewHolder> {
    /**
     * One shared instance suffices because the creator keeps no state.
     */
    public static final ContentTabHolderCreator INSTANCE = new ContentTabHolderCreator();

    @Override
    public final ContentTabViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new ContentTabViewHolder(it);
    }

    ContentTabHolderCreator() {
        super(1);
    }
}
