/*
 * Handles a click on the RemindDialog's reload button by calling the dialog's content loader
 * again, so its content is requested anew.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 重新加载事件
 */
final class ResetClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    final RemindDialog host;

    ResetClickListener(RemindDialog host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(View o) {
        onClick(o);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        RemindDialog.loadContentFor(host);
    }
}
