/*
 * Handles two push events. uploadPushInfo picks the push id out of the push parameters, stores it
 * in UserModule and, when a session exists, queues its upload. handleMessage turns a pushed
 * message into an app link and launches the transfer page for it on the main thread. The $default
 * form uses the application as context when bit 2 of mask says the caller gave none.
 */
package com.garnoren.app.android.environment.integration;

import android.content.Context;

import app.api.request.PushIdUploadRequest;
import app.config.AppCore;
import app.config.ConfigBuilder;
import app.intent.Routes;
import app.library.ui.Feature;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Push: keeps the device's push id and sends it to the backend, and opens what a pushed message
 * points at.
 */
public final class CommandHandler extends Feature {

    public CommandHandler(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * The push id ("regId" among the params) is kept with the account; it is sent now when signed
     * in, else after the next sign-in.
     */
    public final void uploadPushInfo(String pushType, Pair<String, ?>[] params) {
        String regId = null;
        // When several "regId" pairs come, the last non-null one wins. A null second value is
        // skipped, and if no id is found nothing is stored or sent.
        for (Pair<String, ?> param : params) {
            if ("regId".equals(param.getFirst()) && param.getSecond() != null) {
                regId = String.valueOf(param.getSecond());
            }
        }
        if (regId == null) return;
        UserModule userModule = AppCore.INSTANCE.getModule(UserModule.class);
        userModule.setRegId(regId);
        if (userModule.isLoggedIn()) {
            AppCore.INSTANCE.getHttpModule().enqueueQueued(new PushIdUploadRequest(regId));
        }
    }

    /**
     * A message is a link of the app (or a JSON object whose "scheme" is one); it opens through the
     * transfer page, which asks for sign-in first when needed.
     */
    public final void handleMessage(String message, final Context context) {
        if (message == null) return;
        String scheme = message;
        // Leading whitespace is ignored when checking for JSON. A message that starts with "{" but
        // does not parse, or has no "scheme", opens nothing.
        if (message.trim().startsWith("{")) {
            try {
                JSONObject json = JSON.parseObject(message);
                scheme = json != null ? json.getString("scheme") : null;
            } catch (Throwable e) {
                scheme = null;
            }
        }
        if (scheme == null || scheme.trim().isEmpty()) return;
        final String link = scheme.trim();
        // Launching is posted to the main thread, so handleMessage may be called from any thread.
        AppCore.INSTANCE.getThreadModule().postToMainThread(() -> {
            Routes.INSTANCE.transferPage(link, false).launch(context);
            return Unit.INSTANCE;
        });
    }

    public static void handleMessage$default(CommandHandler handler, String message, Context context, int mask, Object marker) {
        if ((mask & 2) != 0) {
            context = AppCore.INSTANCE.getApplication();
        }
        handler.handleMessage(message, context);
    }
}
