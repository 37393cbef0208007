/*
 * Shared singleton that builds an IntroViewHolder from the parent ViewGroup; AboutPageDelegate
 * registers it under the "intro" type, which getItemData returns for position 1.
 */
package com.garnoren.app.android.ui.about;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.about.item.IntroViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntroItemFactory extends Lambda<IntroViewHolder>
        implements Function1<ViewGroup, IntroViewHolder> {
    public static final IntroItemFactory factory = new IntroItemFactory();

    IntroItemFactory() {
        super(1);
    }

    @Override
    public final IntroViewHolder invoke(ViewGroup it) {
        return new IntroViewHolder(it);
    }
}
