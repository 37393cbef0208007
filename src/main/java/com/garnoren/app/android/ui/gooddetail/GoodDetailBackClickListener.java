/*
 * A one-argument Kotlin function object that GoodDetailUI registers as its back button click
 * handler. Each invocation casts the argument to a View, checks that it is non-null, and calls
 * goBack on the screen it holds.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodDetailBackClickListener extends Lambda implements Function1 {
    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.ui.goBack();
    }

    @Override
    public Object invoke(Object p1) {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }

    GoodDetailBackClickListener(GoodDetailUI ui) {
        super(1);
        this.ui = ui;
    }

    final GoodDetailUI ui;
}
