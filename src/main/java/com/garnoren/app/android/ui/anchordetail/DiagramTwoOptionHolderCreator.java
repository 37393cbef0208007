/*
 * Factory for two-option diagram holders: invoking it with a parent ViewGroup checks that the
 * parent is non-null and returns a newly built DiagramTwoOptionViewHolder.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import app.data.click.DiagramTwoOptionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagramTwoOptionHolderCreator extends Lambda<DiagramTwoOptionViewHolder> implements Function1<ViewGroup, DiagramTwoOptionViewHolder> {
    public static final DiagramTwoOptionHolderCreator INSTANCE = new DiagramTwoOptionHolderCreator();

    @Override
    public final DiagramTwoOptionViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Nothing is reused or recycled here; every invocation constructs a new holder.
        return new DiagramTwoOptionViewHolder(it);
    }

    DiagramTwoOptionHolderCreator() {
        super(1);
    }
}
