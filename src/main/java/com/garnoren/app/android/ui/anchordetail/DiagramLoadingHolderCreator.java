/*
 * Stateless creator mapping a parent ViewGroup to a new DiagramLoadingViewHolder, exposed through
 * its single INSTANCE as a ViewGroup-to-holder function.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import app.data.click.DiagramLoadingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagramLoadingHolderCreator extends Lambda<DiagramLoadingViewHolder> implements Function1<ViewGroup, DiagramLoadingViewHolder> {
    public static final DiagramLoadingHolderCreator INSTANCE = new DiagramLoadingHolderCreator();

    @Override
    public final DiagramLoadingViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DiagramLoadingViewHolder(it);
    }

    DiagramLoadingHolderCreator() {
        // super(1) declares the lambda's arity of one argument.
        super(1);
    }
}
