/*
 * A status page for one rank type, built with a new RankAnchorPageDelegate from the same context
 * and rank type; the argument checks run after the delegate exists.
 */
package com.garnoren.app.android.ui.main.rank;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.android.status.page.StatusPage;

public final class RankPageView extends StatusPage {
    public RankPageView(Context context, String rankType) {
        super(context, new RankAnchorPageDelegate(context, rankType));
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(rankType, "rankType");
    }
}
