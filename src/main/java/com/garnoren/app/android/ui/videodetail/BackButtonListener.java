/*
 * Click callback that VideoDetailUI.initViews attaches to the back button; every click calls that
 * page's goBack.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackButtonListener extends Lambda implements Function1 {
    final VideoDetailUI ui;

    BackButtonListener(VideoDetailUI ui) {
        super(1);
        this.ui = ui;
    }

    /**
     * Bridge for untyped Function1 callers: casts the argument to View, then returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.ui.goBack();
    }
}
