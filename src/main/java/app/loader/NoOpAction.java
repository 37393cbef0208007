/*
 * A callback that does nothing, shared through one instance wherever a Function0 is required but
 * no action is wanted.
 */
package app.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 空事件
 */
final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Reuse this instance instead of creating new ones; the object holds no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @SuppressWarnings("all")
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /** 空事件 */
    @SuppressWarnings("all")
    public final void execute() {
    }
}
