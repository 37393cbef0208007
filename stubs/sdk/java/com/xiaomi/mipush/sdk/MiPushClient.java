package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the push SDK's client (the SDK is not served here; this is not it): registering
 * gives this install a registration id, delivered to the app's receiver as a "register" command
 * result.
 */
public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_COMMAND);
        intent.setPackage(context.getPackageName());
        intent.putExtra("command", "register");
        intent.putExtra("resultCode", 0L);
        // appKey is ignored and no server is contacted; the id is a name-based UUID of package
        // name and appId, so it repeats on every call.
        intent.putExtra("arguments", new String[]{UUID.nameUUIDFromBytes((context.getPackageName() + appId).getBytes()).toString()});
        context.sendBroadcast(intent);
    }
}
