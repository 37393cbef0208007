/*
 * Supplies MonitorHeaderHolder instances through one stateless shared INSTANCE typed as Function1,
 * so callers can pass it wherever a function from ViewGroup to holder is expected.
 */
package com.garnoren.app.android.ui.main.douplus.account;

import android.view.ViewGroup;

import app.ui.holder.monitor.MonitorHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Creates the header holder for a parent view.
final class ViewHolderFactory extends Lambda<MonitorHeaderHolder> implements Function1<ViewGroup, MonitorHeaderHolder> {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    ViewHolderFactory() {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
        super(1);
    }

    @Override
    public final MonitorHeaderHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MonitorHeaderHolder(it);
    }
}
