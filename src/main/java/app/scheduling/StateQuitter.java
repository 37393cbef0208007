/*
 * Function that LifeStateManager applies to each live LifeState on viewQuit. quit notifies the
 * callback only when the state was active, so repeated viewQuit calls do not fire onQuit again.
 */
package app.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateQuitter extends Lambda implements Function1 {
    public static final StateQuitter INSTANCE = new StateQuitter();

    StateQuitter() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        quitState((app.scheduling.LifeStateManager.LifeState) arg);
        return Unit.INSTANCE;
    }

    public final void quitState(app.scheduling.LifeStateManager.LifeState state) {
        Intrinsics.checkParameterIsNotNull(state, "it");
        state.quit();
    }
}
