/*
 * Creates a MonitorTiktokViewHolder for a parent ViewGroup, exposed as one stateless shared
 * Function1 INSTANCE that a list can call each time it needs this row type.
 */
package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.monitor.tiktok.viewholders.MonitorTiktokViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailItemFactory extends Lambda<MonitorTiktokViewHolder> implements Function1<ViewGroup, MonitorTiktokViewHolder> {
    public static final DetailItemFactory INSTANCE = new DetailItemFactory();

    DetailItemFactory() {
        super(1);
    }

    @Override
    public final MonitorTiktokViewHolder invoke(ViewGroup it) {
        // A null parent throws before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MonitorTiktokViewHolder(it);
    }
}
