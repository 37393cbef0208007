/*
 * Base for dispatchers that hand a task to a ThreadModule; each subclass picks either the main
 * thread or the pool.
 */
package app.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ThreadDispatcher {
    private final ThreadModule threadModule;
    public abstract void dispatch(Function0<Unit> runnable);

    public ThreadDispatcher(ThreadModule threadModule) {
        this.threadModule = threadModule;
    }

    public final ThreadModule getThreadModule() {
        return this.threadModule;
    }
}
