/*
 * A StatusPage whose behaviour is given to a new HotVideoPageDelegate built with the same context.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.content.Context;

import app.android.status.page.StatusPage;

public final class HotAnchorHeader extends StatusPage {

    public HotAnchorHeader(Context context) {
        super(context, new HotVideoPageDelegate(context));
    }
}
