package com.garnoren.app.android.ui.monitoraliorder;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.monitoraliorder.holder.ListItemHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton factory that builds a ListItemHolder for each parent group it receives.
 */
final class ListItemHolderFactory extends Lambda<ListItemHolder> implements Function1<ViewGroup, ListItemHolder> {
    public static final ListItemHolderFactory instance = new ListItemHolderFactory();

    ListItemHolderFactory() {
        super(1);
    }

    @Override
    public final ListItemHolder invoke(ViewGroup it) {
        // A null parent throws here rather than inside the holder constructor.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new ListItemHolder(it);
    }
}
