package app.loader;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

/**
 * 空事件
 */
final class NoOpAction extends k implements a_2 {

    /**
     * Shared instance, because the action has no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @SuppressWarnings("all")
    @Override
    public Object b() {
        execute();
        return x.a;
    }

    /** 空事件 */
    @SuppressWarnings("all")
    public final void execute() {
    }
}
