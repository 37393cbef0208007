/*
 * Click handler for the order monitor page's back button: every click closes the page through
 * goBack on the activity it was built with.
 */
package com.garnoren.app.android.ui.monitoraliorder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CloseClickHandler extends Lambda implements Function1 {
    final MonitorAliOrderUI ui;

    CloseClickHandler(MonitorAliOrderUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object invoke(Object view) {
        // The untyped invoke casts its argument to View, so any other argument throws
        // ClassCastException.
        this.onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.ui.goBack();
    }
}
