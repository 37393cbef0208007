/*
 * Kotlin one-argument function that builds an AssociateViewHolder for the parent ViewGroup it is
 * given. It keeps no state, so the shared INSTANCE can serve every caller.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.hotvideo.listener.AssociateViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GoodsViewHolderFactory extends Lambda<AssociateViewHolder> implements Function1<ViewGroup, AssociateViewHolder> {
    public static final GoodsViewHolderFactory INSTANCE = new GoodsViewHolderFactory();

    GoodsViewHolderFactory() {
        // Passes arity one to Lambda, to match the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public final AssociateViewHolder invoke(ViewGroup viewGroup) {
        return new AssociateViewHolder(viewGroup);
    }
}
