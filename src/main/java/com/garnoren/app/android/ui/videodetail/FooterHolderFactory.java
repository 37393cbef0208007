/*
 * Reusable one-argument factory producing a new DiagramLoadingViewHolder for each ViewGroup passed
 * in; it keeps no state, so the INSTANCE built at class load serves all callers.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import app.data.click.DiagramLoadingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FooterHolderFactory extends Lambda<DiagramLoadingViewHolder> implements Function1<ViewGroup, DiagramLoadingViewHolder> {
    public static final FooterHolderFactory INSTANCE;

    FooterHolderFactory() {
        super(1);
    }

    static {
        FooterHolderFactory footerHolderFactory = new FooterHolderFactory();
        INSTANCE = footerHolderFactory;
    }

    /**
     * Returns a new holder every time; nothing is cached between calls.
     */
    @Override
    public final DiagramLoadingViewHolder invoke(ViewGroup it) {
        DiagramLoadingViewHolder diagramLoadingViewHolder = new DiagramLoadingViewHolder(it);
        return diagramLoadingViewHolder;
    }
}
