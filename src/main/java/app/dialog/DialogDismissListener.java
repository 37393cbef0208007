/*
 * Handles the cancel button's click by dismissing the ConfirmDialog without setting its confirmed
 * flag, so the dismiss listener runs the cancel action, if one is set, instead of the confirm
 * action.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 对话框取消事件
 */
final class DialogDismissListener extends Lambda<Unit> implements Function1<View, Unit> {

    final ConfirmDialog dialog;

    DialogDismissListener(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View o) {
        onClick(o);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        dialog.dismiss();
    }
}
