/*
 * Shared singleton that builds a VersionViewHolder from the parent ViewGroup; AboutPageDelegate
 * registers it under the "version" type, which getItemData returns for position 2.
 */
package com.garnoren.app.android.ui.about;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.about.item.VersionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VersionItemFactory extends Lambda<VersionViewHolder>
        implements Function1<ViewGroup, VersionViewHolder> {
    public static final VersionItemFactory factory = new VersionItemFactory();

    VersionItemFactory() {
        super(1);
    }

    @Override
    public final VersionViewHolder invoke(ViewGroup it) {
        return new VersionViewHolder(it);
    }
}
