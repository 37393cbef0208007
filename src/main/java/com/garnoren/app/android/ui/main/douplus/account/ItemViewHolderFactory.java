/*
 * Builds a MonitorAliViewHolder for a given parent ViewGroup as a one-argument Kotlin function,
 * shared through a single stateless INSTANCE so a list can create its rows through a plain
 * Function1.
 */
package com.garnoren.app.android.ui.main.douplus.account;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.list.item.MonitorAliViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemViewHolderFactory extends Lambda<MonitorAliViewHolder> implements Function1<ViewGroup, MonitorAliViewHolder> {
    public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

    ItemViewHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorAliViewHolder invoke(ViewGroup it) {
        // A null parent throws here, before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MonitorAliViewHolder(it);
    }
}
