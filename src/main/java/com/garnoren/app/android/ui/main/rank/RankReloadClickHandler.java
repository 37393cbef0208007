/*
 * Click callback that calls detachFromMask on the delegate's host page, skipping the call when the
 * delegate currently has no host. The clicked view is only null-checked.
 */
package com.garnoren.app.android.ui.main.rank;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.android.status.page.StatusPage;

final class RankReloadClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final RankAnchorPageDelegate owner;

    RankReloadClickHandler(RankAnchorPageDelegate maskCategoryViewFactory) {
        super(1);
        this.owner = maskCategoryViewFactory;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The host is fetched on each click rather than at construction, so a host set later is
        // picked up and a removed host makes the click a no-op.
        StatusPage host = this.owner.getHost();
        if (host != null) {
            host.detachFromMask();
        }
    }
}
