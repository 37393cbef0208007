/*
 * Back-button click callback for the cash screen: invoke casts its one argument to a View, runs
 * onClick, which calls the activity's goBack, and returns Unit.
 */
package com.garnoren.app.android.ui.cash;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashBackClickListener extends Lambda
    implements Function1{
    @Override
    public Object invoke(Object p1)
    {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }

    public final void onClick(android.view.View it)
    {
        activity.goBack();
    }

    final CashUI activity;

    CashBackClickListener(CashUI activity)
    {
        super(1);
        this.activity = activity;
    }
}
