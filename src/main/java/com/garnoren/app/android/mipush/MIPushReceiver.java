package com.garnoren.app.android.mipush;

import android.content.Context;

import com.garnoren.app.android.environment.integration.CommandHandler;
import app.intent.Routes;
import app.config.AppCore;
import app.view.ViewExtensionsKt;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import kotlin.Metadata;
import kotlin.Pair;

import java.util.List;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u001c\u0010\t\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u001c\u0010\n\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\f", d2 = {"Lcom/garnoren/app/android/mipush/MIPushReceiver;",
        "Lcom/xiaomi/mipush/sdk/PushMessageReceiver;", "()V", "onNotificationMessageClicked", "", "context",
        "Landroid/content/Context;", "message", "Lcom/xiaomi/mipush/sdk/MiPushMessage;", "onReceivePassThroughMessage",
        "onReceiveRegisterResult", "Lcom/xiaomi/mipush/sdk/MiPushCommandMessage;", "app_release"}, mv = {1, 1, 13})
public final class MIPushReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (context != null && message != null) {
            String content = message.getContent();
            if (content != null) {
                Routes.transferPage$default(Routes.INSTANCE, content, false, 2, null).launch(context);
            }
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (context != null && message != null) {
            String content = message.getContent();
            if (content != null) {
                CommandHandler.handleMessage$default(AppCore.INSTANCE.getModule(CommandHandler.class), content, null, 2, null);
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String regId = null;
        String command = message.getCommand();
        List<String> commandArguments = message.getCommandArguments();
        if (commandArguments != null && commandArguments.size() > 0) {
            regId = commandArguments.get(0);
        }
        // The second command argument is read but not used.
        if (commandArguments != null && commandArguments.size() > 1) {
            String extraArgument = commandArguments.get(1);
        }
        if ("register".equals(command) && message.getResultCode() == 0L) {
            ViewExtensionsKt.logEvent("xiaomi regid: " + regId);
            if (regId != null && context != null) {
                AppCore.INSTANCE.getModule(CommandHandler.class).uploadPushInfo("miPush", new Pair[]{new Pair<>("regId", regId)});
            }
        }
    }
}
