/*
 * Click handler for the account page's back button: each click closes the page through goBack on
 * the activity it was built with.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackClickHandler extends Lambda implements Function1 {
    final MonitorTiktokAccountUI ui;

    BackClickHandler(MonitorTiktokAccountUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object invoke(Object view) {
        // The argument is cast to View, so a non-View argument throws ClassCastException.
        this.onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.ui.goBack();
    }
}
