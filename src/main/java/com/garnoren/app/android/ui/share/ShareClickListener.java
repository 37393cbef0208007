/*
 * Click handler for one share page holder; it looks up the holder's ShareView and calls onShare
 * with the holder's position, read at click time.
 */
package com.garnoren.app.android.ui.share;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareClickListener extends Lambda implements Function1 {
    final ShareItemHolder $item;

    ShareClickListener(ShareItemHolder shareItemHolder) {
        super(1);
        this.$item = shareItemHolder;
    }

    @Override
    public Object invoke(Object arg) {
        onClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        ShareItemHolder shareItemHolder = this.$item;
        ShareView shareView = ShareItemHolder.getShareView(shareItemHolder);
        // When the holder has no ShareView the click does nothing.
        if (shareView != null) {
            shareView.onShare(shareItemHolder.getPosition());
        }
    }
}
