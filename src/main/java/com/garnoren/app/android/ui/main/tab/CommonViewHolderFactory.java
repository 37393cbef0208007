/*
 * Creates a MonitorHeaderHolder for a parent ViewGroup, exposed as one stateless shared Function1
 * INSTANCE that a list can call each time it needs a header row.
 */
package com.garnoren.app.android.ui.main.tab;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommonViewHolderFactory extends Lambda<MonitorHeaderHolder> implements Function1<ViewGroup, MonitorHeaderHolder> {
    public static final CommonViewHolderFactory INSTANCE = new CommonViewHolderFactory();

    CommonViewHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorHeaderHolder invoke(ViewGroup it) {
        // A null parent throws before any holder is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MonitorHeaderHolder(it);
    }
}
