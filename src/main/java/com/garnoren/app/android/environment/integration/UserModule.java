/*
 * Persists the account in the "user" store. saveAccount and savePhoneLogin write the session id
 * and identity fields, logout clears them together with the http client's cookie preferences, and
 * isLoggedIn only checks for a session id. The global settings and the clipboard text are plain
 * fields held in memory only, so they are gone after a restart.
 */
package com.garnoren.app.android.environment.integration;

import app.bean.GlobalSettingBean;
import app.bean.LoginDataBean;
import app.bean.WxLoginDataBean;
import app.config.AppCore;
import app.config.ConfigBuilder;
import app.config.prefs.PrefsStore;
import app.library.ui.Feature;

/**
 * The signed-in account, kept in the prefs module so that it survives a restart, and the global
 * settings the backend gave at start.
 */
public final class UserModule extends Feature {
    private final PrefsStore store;
    private GlobalSettingBean profile;
    private String clipBoard;

    public UserModule(ConfigBuilder builder) {
        super(builder);
        this.store = AppCore.INSTANCE.getCacheModule().createStore("user");
    }

    /**
     * Signed in once a session is kept: a WeChat sign-in and an invite-code binding both give one.
     */
    public final boolean isLoggedIn() {
        return getSid() != null;
    }

    public final String getUid() {
        return store.getString("uid", null);
    }

    public final String getSid() {
        return store.getString("sid", null);
    }

    public final String getPhoneNumber() {
        return store.getString("phoneNumber", null);
    }

    public final String getCookie() {
        return store.getString("cookie", null);
    }

    public final String getRegId() {
        return store.getString("regId", null);
    }

    /**
     * The device's push id; kept across sign-outs.
     */
    public final void setRegId(String regId) {
        store.putString("regId", regId);
    }

    public final void saveAccount(WxLoginDataBean account) {
        store.putString("uid", account.getUid());
        // A WeChat sign-in writes uid, sid and nick. The phone sign-in below writes only
        // phoneNumber and sid, so uid can be null while signed in.
        store.putString("sid", account.getPSid());
        store.putString("nick", account.getNick());
    }

    public final void savePhoneLogin(LoginDataBean login) {
        store.putString("phoneNumber", login.getPhoneNumber());
        store.putString("sid", login.getPSid());
    }

    public final void logout() {
        // regId is not cleared, so getRegId still returns the device's push id after sign-out.
        store.putString("uid", null);
        store.putString("sid", null);
        store.putString("nick", null);
        store.putString("phoneNumber", null);
        store.putString("cookie", null);
        // The session lives in the http client's cookie store (OkHttpConfigurator): it ends too.
        AppCore.INSTANCE.getApplication().getSharedPreferences("cookie", 0).edit().clear().apply();
    }

    public final GlobalSettingBean getProfile() {
        return profile;
    }

    public final void setProfile(GlobalSettingBean profile) {
        this.profile = profile;
    }

    public final String getClipBoard() {
        return clipBoard;
    }

    public final void setClipBoard(String clipBoard) {
        this.clipBoard = clipBoard;
    }
}
