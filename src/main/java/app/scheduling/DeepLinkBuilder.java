package app.scheduling;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeepLinkBuilder implements Serializable {
    private final UrlBuilder urlBuilder;

    private Intent intent;

    private boolean finishOnStart;

    private final Uri buildUri() {
        try {
            // Any failure while building or parsing yields null, which makes launch return without
            // starting anything.
            return Uri.parse(this.urlBuilder.build());
        } catch (Exception e) {
            return null;
        }
    }

    private final void disableTransition(Context context) {
        if (context instanceof Activity)
            ((Activity)context).overridePendingTransition(0, 0);
    }

    public final DeepLinkBuilder configure(Function1<? super Intent, Unit> callback) {
        Intent intent = new Intent();
        callback.invoke(intent);
        this.intent = intent;
        return this;
    }

    public final DeepLinkBuilder putParam(String key, String value, boolean encode) {
        this.urlBuilder.append(key, (Object)value, encode);
        return this;
    }

    public static DeepLinkBuilder putParam$default(DeepLinkBuilder builder, String key, String value, boolean encode, int mask, Object marker) {
        // Bit 4 of mask makes encode false, so parameters are appended unencoded by default.
        builder.putParam(key, value, (mask & 4) != 0 ? false : encode);
        return builder;
    }

    public final void launch(Context context) {

        Uri uri = buildUri();
        if (uri == null)
            return;
        Intent configured = this.intent;
        if (configured == null)
            configured = new Intent();
        Intent launchIntent = configured;
        // An action chosen in configure is kept; VIEW is only the fallback.
        if (launchIntent.getAction() == null)
            launchIntent.setAction("android.intent.action.VIEW");
        launchIntent.setData(uri);
        ComponentName component = launchIntent.resolveActivity(context.getPackageManager());
        if (component != null) {
            launchIntent.setComponent(component);
            // An Application context has no activity task to start into, so Android requires the
            // new-task flag here.
            if (context instanceof Application)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
            // finishOnStart is set true in the constructor and never changed here, so an Activity
            // context always has its transition animation disabled after a start.
            if (this.finishOnStart)
                disableTransition(context);
        }
    }

    public DeepLinkBuilder(String scheme, String host, String path) {
        Intrinsics.checkParameterIsNotNull(scheme, "scheme");
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.finishOnStart = true;
        // Mask 2 forces encodeValues true in UrlBuilder, so the first parameter gets a '?' prefix.
        this.urlBuilder = new UrlBuilder(scheme + "://" + host + path, false, 2, (DefaultConstructorMarker)null);
    }
}
