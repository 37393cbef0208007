package app.dialog;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * 对话框取消事件
 */
final class DialogDismissListener extends k implements l {

    final ConfirmDialog dialog;

    DialogDismissListener(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The single argument is cast to View, so any other argument type throws ClassCastException.
     */
    @Override
    public Object a(Object o) {
        onClick((View) o);
        return x.a;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        j.b(view, "it");
        // Closes the dialog without setting confirmed.
        dialog.dismiss();
    }
}
