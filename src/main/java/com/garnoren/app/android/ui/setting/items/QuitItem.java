/*
 * Settings row labelled 退出 (quit) with its own icon; a tap only calls the inherited performAction.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import com.garnoren.app.android.R;

public final class QuitItem extends SettingItem {

    public QuitItem(ViewGroup parent) {
        super(parent, "退出", R.drawable.setting_icon_quit);
    }

    @Override
    public void onClick() {
        performAction();
    }
}
