/*
 * Click callback for the withdraw button that launches the cash page route with BalanceUI as the
 * starting activity.
 */
package com.garnoren.app.android.ui.balance;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CashClickHandler extends Lambda implements Function1 {
    final BalanceUI ui;

    CashClickHandler(BalanceUI ui) {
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
        // Only the activity is passed as launch context; no balance data goes along.
        Routes.INSTANCE.cashPage().launch(this.ui);
    }
}
