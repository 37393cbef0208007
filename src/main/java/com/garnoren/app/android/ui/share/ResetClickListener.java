/*
 * Click handler that calls reset on the presenter of the ShareUI it holds; SharePresenter.reset
 * drops the template list and cached pictures, clears the view and loads templates again.
 */
package com.garnoren.app.android.ui.share;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetClickListener extends Lambda implements Function1 {
    final ShareUI $ui;

    ResetClickListener(ShareUI shareUI) {
        super(1);
        this.$ui = shareUI;
    }

    @Override
    public Object invoke(Object arg) {
        onClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        this.$ui.getPresenter().reset();
    }
}
