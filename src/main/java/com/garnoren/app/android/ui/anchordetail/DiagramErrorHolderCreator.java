/*
 * Stateless factory that builds a new DiagramErrorViewHolder for the given parent ViewGroup each
 * time it is invoked, throwing if the parent is null.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import app.data.click.DiagramErrorViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagramErrorHolderCreator extends Lambda<DiagramErrorViewHolder> implements Function1<ViewGroup, DiagramErrorViewHolder> {
    /**
     * Reused singleton, as invoke depends only on its argument.
     */
    public static final DiagramErrorHolderCreator INSTANCE = new DiagramErrorHolderCreator();

    @Override
    public final DiagramErrorViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramErrorViewHolder(it);
    }

    DiagramErrorHolderCreator() {
        super(1);
    }
}
