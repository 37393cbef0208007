package com.garnoren.app.android.ui.main.rank;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.android.status.page.StatusPage;

/**
 * Same behaviour as the retry handler: reruns the host's life-state callback, and does nothing if
 * there is no host.
 */
final class RankReloadClickHandler extends Lambda implements Function1 {
    final MaskCategoryViewFactory owner;

    RankReloadClickHandler(MaskCategoryViewFactory maskCategoryViewFactory) {
        super(1);
        this.owner = maskCategoryViewFactory;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // The host is read at click time, so a page detached after binding is skipped instead of
        // being called.
        StatusPage host = this.owner.delegate.getHost();
        if (host != null) {
            host.lifeStateCallback();
        }
    }
}
