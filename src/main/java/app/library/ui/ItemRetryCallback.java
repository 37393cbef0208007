/*
 * Adapts an HTTP item's two-argument result, a success flag and a value, into the presenter's
 * three-argument callback for requestUnique.
 */
package app.library.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ItemRetryCallback extends Lambda implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        // A non-Boolean first argument fails the cast with ClassCastException.
        onResult(((Boolean) object).booleanValue(), object2);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean isSuccess, Object obj) {
        // The code is freed before the callback, so a retry from inside the callback can register
        // again.
        BasePresenter.getQueue(presenter).remove(requestCode);
        callback.invoke(presenter.getPresenter(), isSuccess, obj);
    }
    final BasePresenter presenter;
    final int requestCode;
    final Function3 callback;
    ItemRetryCallback(BasePresenter presenter, int requestCode, Function3 callback) {
        super(2);
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
