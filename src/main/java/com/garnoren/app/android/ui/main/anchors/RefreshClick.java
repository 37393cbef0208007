/*
 * Click handler that tells the host page, reached through the factory's outer object, to detach
 * from its mask. It does nothing when there is no host page.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.view.View;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RefreshClick extends Lambda<Unit> implements Function1<View, Unit> {
    final MaskViewFactory factory;

    RefreshClick(MaskViewFactory maskViewFactory) {
        super(1);
        this.factory = maskViewFactory;
    }

    public final void onClick(View view) {
        StatusPage page = this.factory.outer.getHost();
        if (page != null) {
            page.detachFromMask();
        }
    }


    /**
     * Function1 entry point: it ignores the view beyond passing it on, runs the click, and returns
     * Unit because the function type needs a value.
     */
    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

}
