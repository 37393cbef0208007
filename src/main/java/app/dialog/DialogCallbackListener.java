package app.dialog;

import android.content.DialogInterface;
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
        Function0 confirmAction = ConfirmDialog.getConfirmAction(dialog);
        // Runs the confirm action if it is set and the dialog wasn't confirmed, or if the dialog
        // is dismissable.
        if (confirmAction != null && (!ConfirmDialog.isConfirmed(dialog) || dialog.isDismissable()))
            confirmAction.invoke();
        // The cancel action runs only when confirmed. It has no null check, so it must be set.
        if (ConfirmDialog.isConfirmed(dialog))
            ConfirmDialog.getCancelAction(dialog).b();
    }
}
