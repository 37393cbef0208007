/*
 * Function object that creates a new DiagramViewHolder inside the given parent, with a Kotlin null
 * check on the parent first.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import app.data.click.DiagramViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagramHolderCreator extends Lambda<DiagramViewHolder> implements Function1<ViewGroup, DiagramViewHolder> {
    public static final DiagramHolderCreator INSTANCE = new DiagramHolderCreator();

    @Override
    public final DiagramViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each call returns a new holder; nothing is cached.
        return new DiagramViewHolder(it);
    }

    DiagramHolderCreator() {
        super(1);
    }
}
