/*
 * Settings row labelled 关于 (About) with the about icon; a tap opens the about page route through
 * the inherited openPage.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import app.intent.Routes;

import com.garnoren.app.android.R;

public final class AboutItem extends SettingItem {

    public AboutItem(ViewGroup parent) {
        super(parent, "关于", R.drawable.setting_icon_about);
    }

    @Override
    public void onClick() {
        openPage(Routes.INSTANCE.aboutPage());
    }
}
