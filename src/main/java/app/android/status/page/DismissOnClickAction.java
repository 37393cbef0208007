package app.android.status.page;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click handler that clears the page's content through its callback.
 */
final class DismissOnClickAction extends k implements l {
    final StatusPage page;

    DismissOnClickAction(StatusPage a) {
        super(1);
        this.page = a;
    }

    @Override
    public Object a(Object obj) {
        a((View) obj);
        return x.a;
    }

    public final void a(View it) {
        j.b(it, "it");
        this.page.getCallback().clear();
    }
}
