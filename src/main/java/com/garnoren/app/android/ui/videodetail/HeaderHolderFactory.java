/*
 * Singleton factory that turns each ViewGroup it is given into a new DiagramErrorViewHolder; with
 * no fields beyond INSTANCE, one shared object from the static block is enough.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import app.data.click.DiagramErrorViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderHolderFactory extends Lambda<DiagramErrorViewHolder> implements Function1<ViewGroup, DiagramErrorViewHolder> {
    public static final HeaderHolderFactory INSTANCE;

    HeaderHolderFactory() {
        super(1);
    }

    static {
        HeaderHolderFactory headerHolderFactory = new HeaderHolderFactory();
        INSTANCE = headerHolderFactory;
    }

    /**
     * A fresh holder per call, never cached or reused.
     */
    @Override
    public final DiagramErrorViewHolder invoke(ViewGroup it) {
        DiagramErrorViewHolder diagramErrorViewHolder = new DiagramErrorViewHolder(it);
        return diagramErrorViewHolder;
    }
}
