/*
 * Kotlin one-argument function that builds a HeaderViewHolder for the parent ViewGroup it is
 * given. It keeps no state, so the shared INSTANCE can serve every caller.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.hotvideo.listener.HeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnchorViewHolderFactory extends Lambda<HeaderViewHolder> implements Function1<ViewGroup, HeaderViewHolder> {
    public static final AnchorViewHolderFactory INSTANCE = new AnchorViewHolderFactory();

    AnchorViewHolderFactory() {
        // Passes arity one to Lambda, to match the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public final HeaderViewHolder invoke(ViewGroup viewGroup) {
        return new HeaderViewHolder(viewGroup);
    }
}
