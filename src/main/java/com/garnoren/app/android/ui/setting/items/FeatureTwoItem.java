/*
 * Settings row labelled 测试功能2 (test feature 2) with the about icon; a tap opens the license page
 * route through the inherited openPage.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import app.intent.Routes;

import com.garnoren.app.android.R;

public final class FeatureTwoItem extends SettingItem {

    public FeatureTwoItem(ViewGroup parent) {
        super(parent, "测试功能2", R.drawable.setting_icon_about);
    }

    @Override
    public void onClick() {
        openPage(Routes.INSTANCE.licensePage());
    }
}
