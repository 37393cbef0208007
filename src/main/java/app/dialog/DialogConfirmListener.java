package app.dialog;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * 对话框的确定事件
 */
final class DialogConfirmListener extends k implements l {

    final ConfirmDialog dialog;

    DialogConfirmListener(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object a(Object o) {
        onClick((View) o);
        return x.a;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        j.b(view, "it");
        // Confirmed must be set before dismiss, because the dismiss listener reads it.
        ConfirmDialog.setConfirmed(dialog, true);
        dialog.dismiss();
    }
}
