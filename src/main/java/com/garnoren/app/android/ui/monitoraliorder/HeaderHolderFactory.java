/*
 * Stateless factory that builds an OrderHolder for a given parent ViewGroup, wherever a
 * ViewGroup-to-holder function is expected.
 */
package com.garnoren.app.android.ui.monitoraliorder;

import android.view.ViewGroup;

import app.ui.holder.order.OrderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderHolderFactory extends Lambda<OrderHolder> implements Function1<ViewGroup, OrderHolder> {
    /**
     * One shared instance is enough because the factory keeps no state.
     */
    public static final HeaderHolderFactory instance = new HeaderHolderFactory();

    HeaderHolderFactory() {
        super(1);
    }

    @Override
    public final OrderHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new OrderHolder(it);
    }
}
