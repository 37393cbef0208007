/*
 * A StatusPage whose list presenter is always a VideoSearchList built from the same context passed
 * in.
 */
package app.page.host;

import android.content.Context;

import app.android.status.page.StatusPage;

import kotlin.jvm.internal.Intrinsics;

public final class PageHostView extends StatusPage {
    public PageHostView(Context context) {
        super(context, new VideoSearchList(context));
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
