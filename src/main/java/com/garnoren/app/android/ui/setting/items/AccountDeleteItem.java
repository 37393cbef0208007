/*
 * Settings row whose label warns of permanent, unrecoverable account deletion; a tap only calls
 * the inherited performAction, which holds the behaviour.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import com.garnoren.app.android.R;

public final class AccountDeleteItem extends SettingItem {

    public AccountDeleteItem(ViewGroup parent) {
        super(parent, "永久注销用户(注销后无法恢复)", R.drawable.setting_icon_del);
    }

    @Override
    public void onClick() {
        performAction();
    }
}
