/*
 * Settings row labelled 隐私协议 (privacy policy); a tap opens a web page at the privacy-policy URL
 * taken from the user's global settings.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.ViewGroup;

import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.intent.Routes;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.integration.UserModule;

public final class PrivacyPolicyItem extends SettingItem {

    public PrivacyPolicyItem(ViewGroup parent) {
        super(parent, "隐私协议", R.drawable.setting_icon_protocol);
    }

    @Override
    public void onClick() {
        // getProfile may return null, and the URL passed on is then null.
        GlobalSettingBean setting = AppCore.INSTANCE.getModule(UserModule.class).getProfile();
        openPage(Routes.h5Page$default(Routes.INSTANCE, setting != null ? setting.getPrivacyPolicy() : null, null, 0, 6, null));
    }
}
