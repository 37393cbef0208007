/*
 * Click callback for the withdraw button: invoke casts its argument to a View, and onClick asks
 * the activity's presenter to validate the form and submit the withdrawal.
 */
package com.garnoren.app.android.ui.cash;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashWithdrawClickListener extends Lambda
    implements Function1{
    @Override
    public Object invoke(Object p1)
    {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }

    public final void onClick(android.view.View it)
    {
        activity.getPresenter().submitWithdraw();
    }

    final CashUI activity;

    CashWithdrawClickListener(CashUI activity)
    {
        super(1);
        this.activity = activity;
    }
}
