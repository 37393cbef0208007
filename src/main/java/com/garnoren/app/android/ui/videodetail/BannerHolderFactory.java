/*
 * Shared factory function that builds a new DiagramViewHolder around whatever ViewGroup it
 * receives; it holds no state, so the single INSTANCE created when the class loads serves every
 * call.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import app.data.click.DiagramViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BannerHolderFactory extends Lambda<DiagramViewHolder> implements Function1<ViewGroup, DiagramViewHolder> {
    public static final BannerHolderFactory INSTANCE;

    BannerHolderFactory() {
        super(1);
    }

    static {
        BannerHolderFactory bannerHolderFactory = new BannerHolderFactory();
        INSTANCE = bannerHolderFactory;
    }

    @Override
    public final DiagramViewHolder invoke(ViewGroup it) {
        DiagramViewHolder diagramViewHolder = new DiagramViewHolder(it);
        return diagramViewHolder;
    }
}
