/*
 * Function that LifeStateManager applies to each live LifeState on viewEnter. enter notifies the
 * callback only when the state was inactive, so repeated viewEnter calls do not fire onEnter
 * again.
 */
package app.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateEnterer extends Lambda implements Function1 {
    public static final StateEnterer INSTANCE = new StateEnterer();

    StateEnterer() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        enterState((app.scheduling.LifeStateManager.LifeState) arg);
        return Unit.INSTANCE;
    }

    public final void enterState(app.scheduling.LifeStateManager.LifeState state) {
        Intrinsics.checkParameterIsNotNull(state, "it");
        state.enter();
    }
}
