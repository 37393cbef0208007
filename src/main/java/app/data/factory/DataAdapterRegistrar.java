/*
 * Registers the footer item type with a recycler adapter so FooterItem entries get
 * FooterViewHolder rows from the shared DataItemFactory.
 */
package app.data.factory;

import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DataAdapterRegistrar {
    public static final void register(BaseRecyclerAdapter baseRecyclerAdapter) {
        Intrinsics.checkParameterIsNotNull(baseRecyclerAdapter, "adapter");
        baseRecyclerAdapter.registerViewHolder(FooterItem.class, DataItemFactory.instance);
    }
}
