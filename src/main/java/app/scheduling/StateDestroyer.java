/*
 * Stateless function that LifeStateManager applies to each live LifeState during destroy. destroy2
 * clears the state's owner and active flag, then calls its callback's destroy.
 */
package app.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateDestroyer extends Lambda implements Function1 {
    public static final StateDestroyer INSTANCE = new StateDestroyer();

    StateDestroyer() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        destroyState((app.scheduling.LifeStateManager.LifeState) arg);
        return Unit.INSTANCE;
    }

    public final void destroyState(app.scheduling.LifeStateManager.LifeState state) {
        Intrinsics.checkParameterIsNotNull(state, "it");
        state.destroy2();
    }
}
