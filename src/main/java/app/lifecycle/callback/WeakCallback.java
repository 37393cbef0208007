/*
 * Adapts a two-argument callback into a one-argument function of a Boolean. Each call passes the
 * callback a weak reference to the target captured at construction, plus that flag, so holding
 * this adapter does not keep the target reachable.
 */
package app.lifecycle.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;

public final class WeakCallback<T> extends Object implements Function1 {
    private final Function2<WeakReference<T>, Boolean, Unit> callback;

    private final WeakReference<T> target;

    public WeakCallback(T target, Function2<? super WeakReference<T>, ? super Boolean, Unit> callback) {
        this.callback = (Function2<WeakReference<T>, Boolean, Unit>) (Function2) callback;
        this.target = new WeakReference<>(target);
    }

    public void dispatch(boolean finished) {
        this.callback.invoke(this.target, Boolean.valueOf(finished));
    }

    @Override
    public Object invoke(Object value) {
        // Throws ClassCastException if the argument is not a Boolean.
        dispatch(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }
}
