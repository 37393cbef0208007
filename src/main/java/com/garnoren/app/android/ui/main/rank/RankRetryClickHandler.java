/*
 * Click callback that detaches the delegate's host page from its mask, with the same body as
 * RankReloadClickHandler. A click is a no-op while the delegate has no host.
 */
package com.garnoren.app.android.ui.main.rank;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.android.status.page.StatusPage;

final class RankRetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final RankAnchorPageDelegate owner;

    RankRetryClickHandler(RankAnchorPageDelegate maskCategoryViewFactory) {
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
        // The host is looked up per click, so the callback follows whatever host the delegate
        // holds at that moment.
        StatusPage host = this.owner.getHost();
        if (host != null) {
            host.detachFromMask();
        }
    }
}
