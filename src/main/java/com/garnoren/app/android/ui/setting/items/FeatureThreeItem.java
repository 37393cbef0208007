/*
 * Settings row labelled 测试功能3 (test feature 3); a tap opens a web page at the test URL held in the
 * user's global settings.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.intent.Routes;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.integration.UserModule;

public final class FeatureThreeItem extends SettingItem {

    public FeatureThreeItem(ViewGroup parent) {
        super(parent, "测试功能3", R.drawable.setting_icon_about);
    }

    @Override
    public void onClick() {
        // The profile can be null, and then a null URL is handed to the web-page route.
        GlobalSettingBean setting = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
        openPage(Routes.h5Page$default(Routes.INSTANCE, setting != null ? setting.getTestURL() : null, null, 0, 6, null));
    }
}
