/*
 * Click handler for the WeChat account row: copies the row's account text to the system clipboard,
 * then shows a short notice saying the WeChat account was copied.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.View;

import app.config.AppCore;

import com.project.app.library.util.Notifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WechatCopyListener extends Lambda implements Function1 {
    final WechatAccountItem item;

    WechatCopyListener(WechatAccountItem wechatAccountItem) {
        super(1);
        this.item = wechatAccountItem;
    }

    @Override
    public Object invoke(Object arg) {
        onClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The account is read at click time through WechatAccountItem's static accessor, not
        // captured when the listener is built.
        AppCore.INSTANCE.getSystemModule().copyToClipboard(WechatAccountItem.getAccount(this.item));
        Notifier.Companion.show("微信账号已复制");
    }
}
