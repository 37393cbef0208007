package com.garnoren.app.android.ui.setting.items;

import android.view.View;

import app.config.AppCore;
import app.library.toast.ToastHelper;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click callback that copies the item's WeChat account to the clipboard and confirms with a toast.
 */
final class WechatCopyListener extends k implements l {
    final WechatAccountItem item;

    WechatCopyListener(WechatAccountItem wechatAccountItem) {
        super(1);
        this.item = wechatAccountItem;
    }

    @Override
    public Object a(Object arg) {
        onClick((View) arg);
        return x.a;
    }

    public final void onClick(View view) {
        j.b(view, "it");
        // The clipboard is written before the toast, so the message only appears after the copy
        // call returns.
        AppCore.INSTANCE.getSystemModule().copyToClipboard(WechatAccountItem.getAccount(this.item));
        ToastHelper.INSTANCE.show("微信账号已复制");
    }
}
