/*
 * A no-argument callback that attaches the delegate's mask to its host page, and does nothing when
 * the delegate has no host. The click handlers in this package call detachFromMask on the same
 * host instead.
 */
package com.garnoren.app.android.ui.main.rank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.android.status.page.StatusPage;

final class RankRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    final RankAnchorPageDelegate owner;

    RankRefreshAction(RankAnchorPageDelegate rankAnchorPageDelegate) {
        super(0);
        this.owner = rankAnchorPageDelegate;
    }

    @Override
    public Unit invoke() {
        refreshRank();
        return Unit.INSTANCE;
    }

    public final void refreshRank() {
        // The host is read at call time, so a host set after this callback was made is still used.
        StatusPage host = this.owner.getHost();
        if (host != null) {
            host.attachToMask(RankAnchorPageDelegate.getMask(this.owner));
        }
    }
}
