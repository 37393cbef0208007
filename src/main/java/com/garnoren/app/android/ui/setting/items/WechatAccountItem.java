/*
 * Adds one row to parent that shows the account text and hands clicks to WechatCopyListener. The
 * account is kept in a final field, and the static getAccount exposes it so the listener reads the
 * value the row was built with.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

/**
 * The customer-service WeChat account row; a click copies the account to the clipboard.
 */
public final class WechatAccountItem {
    private final String account;

    public WechatAccountItem(ViewGroup parent, String account) {
        this.account = account;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_vh_wechat, parent, false);
        ((TextView) itemView.findViewById(ViewIds.contentTxt)).setText(account);
        ViewExtensionsKt.setOnViewClick(itemView, new WechatCopyListener(this));
        parent.addView(itemView);
    }

    public static final String getAccount(WechatAccountItem item) {
        return item.account;
    }
}
