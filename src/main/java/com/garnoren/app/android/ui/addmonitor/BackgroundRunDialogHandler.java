/*
 * Click callback on the add-monitor screen that shows a confirm dialog asking the user to keep the
 * app running in the background. Its two actions either start the monitor service or open
 * background settings through the screen's presenter.
 */
package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import app.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackgroundRunDialogHandler extends Lambda implements Function1 {
    BackgroundRunDialogHandler(AddMonitorTiktokVideoUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object invoke(Object obj) {
        showBackgroundDialog((View) obj);
        return Unit.INSTANCE;
    }

    public final void showBackgroundDialog(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each click builds a new dialog. Both action objects hold this handler and reach the
        // screen through it.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.ui, 4,
                "保持星河助手后台运行", "使用星河助手监控时，需要星河助手在后台保持运行。", null, "前往设置",
                "我已设置", new BackgroundServiceAction(this), new SettingsNavigationAction(this));
        confirmDialog.setDismissable(false);
        confirmDialog.show();
    }

    final AddMonitorTiktokVideoUI ui;
}
