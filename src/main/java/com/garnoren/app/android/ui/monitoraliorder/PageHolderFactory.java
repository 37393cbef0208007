/*
 * Stateless factory that builds a MonitorHeaderHolder for the parent ViewGroup it is given, as a
 * ViewGroup-to-holder function.
 */
package com.garnoren.app.android.ui.monitoraliorder;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageHolderFactory extends Lambda<MonitorHeaderHolder> implements Function1<ViewGroup, MonitorHeaderHolder> {
    /**
     * A single shared instance suffices because the factory holds no fields.
     */
    public static final PageHolderFactory instance = new PageHolderFactory();

    PageHolderFactory() {
        super(1);
    }

    @Override
    public final MonitorHeaderHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MonitorHeaderHolder(it);
    }
}
