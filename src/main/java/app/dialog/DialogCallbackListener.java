package app.dialog;

import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 对话框被关闭事件
 */
final class DialogCallbackListener implements DialogInterface.OnDismissListener {

    final ConfirmDialog dialog;

    DialogCallbackListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @SuppressWarnings("all")
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The confirm button runs the dialog's action; cancel and outside dismissal run the
        // cancel action when there is one.
        if (ConfirmDialog.isConfirmed(dialog)) {
            ConfirmDialog.getConfirmAction(dialog).invoke();
        } else {
            Function0<Unit> cancelAction = ConfirmDialog.getCancelAction(dialog);
            if (cancelAction != null)
                cancelAction.invoke();
        }
    }
}
