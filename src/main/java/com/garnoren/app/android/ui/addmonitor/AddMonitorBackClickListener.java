/*
 * Click handler holding the AddMonitorTiktokVideoUI; invoking it with any View calls goBack on
 * that screen, and the untyped invoke casts its argument to View first.
 */
package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddMonitorBackClickListener extends Lambda implements Function1 {
    final AddMonitorTiktokVideoUI ui;

    AddMonitorBackClickListener(AddMonitorTiktokVideoUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        ui.goBack();
    }
}
