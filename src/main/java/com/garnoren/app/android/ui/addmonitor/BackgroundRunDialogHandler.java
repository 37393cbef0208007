package com.garnoren.app.android.ui.addmonitor;

import android.view.View;

import app.dialog.ConfirmDialog;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class BackgroundRunDialogHandler extends k implements l {
    BackgroundRunDialogHandler(AddMonitorTiktokVideoUI ui) {
        super(1);
        this.ui = ui;
    }

    @Override
    public Object a(Object obj) {
        showBackgroundDialog((View) obj);
        return x.a;
    }

    public final void showBackgroundDialog(View it) {
        j.b(it, "it");
        ConfirmDialog confirmDialog = new ConfirmDialog(this.ui, 4,
                "保持星河助手后台运行", "使用星河助手监控时，需要星河助手在后台保持运行。", null, "前往设置",
                "我已设置", new SettingsNavigationAction(this), new BackgroundServiceAction(this));
        confirmDialog.setDismissable(false);
        confirmDialog.show();
    }

    final AddMonitorTiktokVideoUI ui;
}
