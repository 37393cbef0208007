/*
 * Click handler that calls startRefresh on the StatusPage's presenter; apart from the null check,
 * the clicked view is not used.
 */
package app.android.status.page;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissOnClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    final StatusPage page;

    DismissOnClickAction(StatusPage a) {
        super(1);
        this.page = a;
    }

    @Override
    public Unit invoke(View it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The presenter is looked up on every click and is not held by this action.
        this.page.getPresenter().startRefresh();
    }
}
