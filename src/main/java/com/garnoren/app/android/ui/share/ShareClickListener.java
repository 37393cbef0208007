package com.garnoren.app.android.ui.share;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Forwards a tap on a share page to the view with that page's position.
 */
final class ShareClickListener extends k implements l {
    final ShareItemHolder $item;

    ShareClickListener(ShareItemHolder shareItemHolder) {
        super(1);
        this.$item = shareItemHolder;
    }

    @Override
    public Object a(Object arg) {
        onClick((View) arg);
        return x.a;
    }

    public final void onClick(View view) {
        j.b(view, "it");
        ShareItemHolder shareItemHolder = this.$item;
        ShareView shareView = ShareItemHolder.getShareView(shareItemHolder);
        // A holder no longer attached to a share view ignores the tap.
        if (shareView != null) {
            shareView.onShare(shareItemHolder.getPosition());
        }
    }
}
