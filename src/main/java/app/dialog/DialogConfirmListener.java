/*
 * Handles the confirm button's click by marking the ConfirmDialog as confirmed and then dismissing
 * it, so its dismiss listener runs the confirm action.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 对话框的确定事件
 */
final class DialogConfirmListener extends Lambda<Unit> implements Function1<View, Unit> {

    final ConfirmDialog dialog;

    DialogConfirmListener(ConfirmDialog dialog) {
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
        // The flag must be set before dismiss, because the dismiss handling reads it to choose the
        // confirm action over the cancel action.
        ConfirmDialog.setConfirmed(dialog, true);
        dialog.dismiss();
    }
}
