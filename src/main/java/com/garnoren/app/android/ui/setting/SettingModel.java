/*
 * Sends the account deletion request for SettingUI and returns the outcome through a weak
 * reference. The loading indicator the screen showed is hidden; success signs out, and failure
 * shows the returned data in a notice. A screen that is already gone gets nothing.
 */
package com.garnoren.app.android.ui.setting;

import app.api.request.DeleteRequest;
import app.library.ui.BasePresenter;

import com.project.app.library.util.Notifier;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * The settings screen's requests: deleting the account, which ends the session on the backend.
 */
public final class SettingModel extends BasePresenter<SettingUI> {

    public SettingModel(SettingUI ui) {
        super(ui);
    }

    public final void deleteAccount() {
        this.requestUnique(0, new DeleteRequest(), (WeakReference<SettingUI> ref, Boolean isSuccess, Object data) -> {
            SettingUI ui = ref.get();
            if (ui != null) {
                ui.hideLoading();
                if (isSuccess.booleanValue()) {
                    ui.signOut();
                } else {
                    Notifier.Companion.show(data);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
