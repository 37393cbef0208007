/*
 * Builds the settings screen from row objects that add themselves to one container in construction
 * order, so the order of the code here is the order on screen. The WeChat row is added only when
 * the profile and its service id both exist. Row clicks that act on the account come back through
 * onItemAction. Deletion goes through SettingModel and ends in signOut, which dispatches the
 * logout event and closes this screen.
 */
package com.garnoren.app.android.ui.setting;

import android.view.ViewGroup;

import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.library.ui.BasePresenter2;
import app.ui.ids.ViewIds;
import app.ui.page.BaseActivity;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.setting.items.AboutItem;
import com.garnoren.app.android.ui.setting.items.AccountDeleteItem;
import com.garnoren.app.android.ui.setting.items.FeatureOneItem;
import com.garnoren.app.android.ui.setting.items.FeatureThreeItem;
import com.garnoren.app.android.ui.setting.items.FeatureTwoItem;
import com.garnoren.app.android.ui.setting.items.PrivacyPolicyItem;
import com.garnoren.app.android.ui.setting.items.QuitItem;
import com.garnoren.app.android.ui.setting.items.SettingItem;
import com.garnoren.app.android.ui.setting.items.WechatAccountItem;

/**
 * The settings screen (/setting): the customer-service WeChat row and the setting rows; the
 * account rows sign the user out.
 */
public final class SettingUI extends BaseActivity<BasePresenter2<?>> {
    private SettingModel model;

    @Override
    public BasePresenter2<?> initPresenter() {
        return BasePresenter2.Companion.getEmpty();
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.setting_ui);
        // The model is created here, before any row can be clicked; onDestroy releases it only if
        // initView ran.
        this.model = new SettingModel(this);
        findViewById(ViewIds.backBtn).setOnClickListener(v -> goBack());
        ViewGroup container = (ViewGroup) this.findViewById(ViewIds.container);
        GlobalSettingBean setting = ViewExtensionsKt.getModule(this, UserModule.class).getProfile();
        if (setting != null && setting.getServiceId() != null) {
            new WechatAccountItem(container, setting.getServiceId());
        }
        new AboutItem(container);
        new PrivacyPolicyItem(container);
        new FeatureOneItem(container);
        new FeatureTwoItem(container);
        new FeatureThreeItem(container);
        new AccountDeleteItem(container);
        new QuitItem(container);
    }

    /**
     * Delete asks the backend to end the account first; quit signs out at once.
     */
    public final void onItemAction(SettingItem item) {
        // Any other row that calls back here is treated as quit and signs out at once.
        if (item instanceof AccountDeleteItem) {
            // The loading indicator stays up until SettingModel's callback hides it.
            this.showLoading((String) null);
            this.model.deleteAccount();
        } else {
            this.signOut();
        }
    }

    /**
     * The same sign-out as a backend logout: the account is cleared and the sign-in opens.
     */
    public final void signOut() {
        // The logout event is dispatched before finish, so the sign-out is announced while this
        // screen is still open.
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchLogoutEvent();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        if (this.model != null) {
            this.model.release();
        }
        super.onDestroy();
    }
}
