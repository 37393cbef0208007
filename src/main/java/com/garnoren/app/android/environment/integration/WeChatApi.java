/*
 * Declares the WeChat calls that WeChatModule makes; each returns false when the action could not
 * be carried out. WeChatModule calls none of them until isWXAppInstalled has returned true.
 */
package com.garnoren.app.android.environment.integration;

import android.graphics.Bitmap;

/**
 * What WeChatModule needs from the WeChat open SDK. The SDK object (made with the app id and
 * registered) is handed to WeChatModule.setApi at start. The sign-in answer does not come back
 * here: the SDK's entry activity dispatches a WxLoginCodeBean on the "wxAuth" category of
 * DispatcherModule.
 */
public interface WeChatApi {

    boolean isWXAppInstalled();

    /**
     * Sends an auth request; false when WeChat could not be started.
     */
    boolean sendAuth(String scope, String state);

    /**
     * Shares the image to the timeline (true) or to a chat (false).
     */
    boolean shareImage(boolean toTimeline, Bitmap bitmap);

    /**
     * toTimeline has the same meaning as in shareImage.
     */
    boolean shareWebpage(boolean toTimeline, String url, String title, String description);
}
