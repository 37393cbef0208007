/*
 * Click handler that AboutUI.initViews attaches to the back button; a click on any view calls
 * goBack on the captured AboutUI.
 */
package com.garnoren.app.android.ui.about;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackClickListener extends Lambda implements Function1 {
    final AboutUI ui;

    BackClickListener(AboutUI ui) {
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
