package app.loader;

import d.f.a.a_2;
import d.f.a.l;
import d.f.b.k;
import d.x;

/**
 * Zero-argument callback that hands a fixed message to a one-argument callback when it is invoked.
 */
final class ShowMessageAction extends k implements a_2 {
    final l  callback;
    final String message;

    ShowMessageAction(l lVar, String str) {
        super(0);
        this.callback = lVar;
        this.message = str;
    }

    @Override
    public Object b() {
        showMessage();
        return x.a;
    }

    public final void showMessage() {
        // Whatever the callback returns is dropped; b() always returns x.a.
        this.callback.a(this.message);
    }
}
