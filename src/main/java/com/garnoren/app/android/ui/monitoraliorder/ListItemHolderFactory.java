/*
 * Stateless factory that builds an AliOrderHeaderHolder for the parent ViewGroup it receives, for
 * use as a ViewGroup-to-holder function.
 */
package com.garnoren.app.android.ui.monitoraliorder;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.monitoraliorder.holder.AliOrderHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListItemHolderFactory extends Lambda<AliOrderHeaderHolder> implements Function1<ViewGroup, AliOrderHeaderHolder> {
    /**
     * Shared single instance; since the factory holds no fields, reusing it across lists is
     * harmless.
     */
    public static final ListItemHolderFactory instance = new ListItemHolderFactory();

    ListItemHolderFactory() {
        super(1);
    }

    @Override
    public final AliOrderHeaderHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AliOrderHeaderHolder(it);
    }
}
