/*
 * Shared singleton that builds a HeaderViewHolder from the parent ViewGroup; AboutPageDelegate
 * registers it under the "header" type, which getItemData returns for position 0.
 */
package com.garnoren.app.android.ui.about;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.about.item.HeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderItemFactory extends Lambda<HeaderViewHolder>
        implements Function1<ViewGroup, HeaderViewHolder> {
    public static final HeaderItemFactory factory = new HeaderItemFactory();

    HeaderItemFactory() {
        super(1);
    }

    @Override
    public final HeaderViewHolder invoke(ViewGroup it) {
        return new HeaderViewHolder(it);
    }
}
