/*
 * Declares a hook taking a success flag, a result and a continuation callback.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ResultHandler {
    void   handleResult ( boolean success,  Object result, Function2<? super Boolean, Object, Unit> callback);

}
