/*
 * Click callback for the "more" button that launches the bill detail route with BalanceUI as the
 * starting activity.
 */
package com.garnoren.app.android.ui.balance;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MoreClickHandler extends Lambda implements Function1 {
    final BalanceUI ui;

    MoreClickHandler(BalanceUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The button is only visible when the total exceeds 20 entries, so this is the path to the
        // full list.
        Routes.INSTANCE.billDetail().launch(this.ui);
    }
}
