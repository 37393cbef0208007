/*
 * Adapts a process item's two-argument result into the presenter's three-argument callback for
 * requestItem.
 */
package app.library.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ProcessCallback extends Lambda implements Function2 {

    final BasePresenter presenter;

    final int requestCode;

    final Function3 callback;

    ProcessCallback(BasePresenter presenter, int requestCode, Function3 callback) {
        super(2);
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument must be a Boolean, or the cast throws ClassCastException.
        onResult(((Boolean) first).booleanValue(), second);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean isSuccess, Object obj) {
        // Clearing the code first lets a new requestItem under the same code from inside the
        // callback stay registered.
        BasePresenter.getQueue(presenter).remove(requestCode);
        callback.invoke(presenter.getPresenter(), isSuccess, obj);
    }
}
