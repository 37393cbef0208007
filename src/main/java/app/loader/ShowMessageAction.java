/*
 * Deferred action that, when run, passes the captured message string to the captured one-argument
 * callback and ignores the callback's return value.
 */
package app.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowMessageAction extends Lambda<Unit> implements Function0<Unit> {
    final Function1  callback;
    final String message;

    ShowMessageAction(Function1 lVar, String str) {
        super(0);
        this.callback = lVar;
        this.message = str;
    }

    @Override
    public Unit invoke() {
        showMessage();
        return Unit.INSTANCE;
    }

    public final void showMessage() {
        // Callback and message are fixed at construction, so every run sends the same message to
        // the same callback.
        this.callback.invoke(this.message);
    }
}
