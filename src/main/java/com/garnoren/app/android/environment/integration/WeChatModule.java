/*
 * Wraps the WeChatApi given through setApi. Every call first checks that an api is set and that it
 * reports WeChat installed. The share calls also refuse a null bitmap or url, returning false
 * without touching the api.
 */
package com.garnoren.app.android.environment.integration;

import android.graphics.Bitmap;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

/**
 * WeChat sign-in and sharing. Without an SDK set, WeChat counts as not installed and every call
 * fails.
 */
public final class WeChatModule extends Feature {
    private WeChatApi api;

    public WeChatModule(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * The WeChat SDK goes here (the app's Application sets it at start).
     */
    public final void setApi(WeChatApi api) {
        this.api = api;
    }

    public final boolean isWeChatInstalled() {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * Starts WeChat's sign-in; the code comes back on the "wxAuth" category.
     */
    public final boolean requestLogin() {
        // The state joins a fixed prefix with the current time in milliseconds, so sign-ins
        // started at different times carry different states.
        return isWeChatInstalled() && api.sendAuth("snsapi_userinfo", "wx_login_" + System.currentTimeMillis());
    }

    public final boolean shareImage(boolean toTimeline, Bitmap bitmap) {
        return isWeChatInstalled() && bitmap != null && api.shareImage(toTimeline, bitmap);
    }

    public final boolean shareWebpage(boolean toTimeline, String url, String title, String description) {
        return isWeChatInstalled() && url != null && api.shareWebpage(toTimeline, url, title, description);
    }
}
