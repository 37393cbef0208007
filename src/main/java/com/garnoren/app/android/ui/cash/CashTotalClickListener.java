/*
 * Click callback for the total button: invoke casts its argument to a View and runs onClick, which
 * copies the cached formatted balance into the amount field.
 */
package com.garnoren.app.android.ui.cash;

import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashTotalClickListener extends Lambda
    implements Function1{
    @Override
    public Object invoke(Object p1)
    {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }

    // Fills the amount field with the whole balance
    public final void onClick(android.view.View it)
    {
        // Balance stays null until showBalance has run, so a click before the first load leaves
        // the field unchanged.
        if (CashUI.getBalance(activity) != null) {
            ((EditText) activity._$_findCachedViewById(ViewIds.cashNumberTxt)).setText(CashUI.getBalance(activity));
        }
    }

    final CashUI activity;

    CashTotalClickListener(CashUI activity)
    {
        super(1);
        this.activity = activity;
    }
}
