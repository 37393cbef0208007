package app.dialog;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * 重新加载事件
 */
final class ResetClickListener extends k implements l {

    final RemindDialog host;

    ResetClickListener(RemindDialog host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object a(Object o) {
        onClick((View) o);
        return x.a;
    }

    /**
     * Reloads the dialog content each time it is clicked. The view is only checked for null.
     */
    @SuppressWarnings("all")
    public final void onClick(View view) {
        j.b(view, "it");
        RemindDialog.loadContentFor(host);
    }
}
