/*
 * Dispatcher that runs each task on the thread module's pool, where the task is dropped if the
 * module is not enabled when it runs.
 */
package app.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundDispatcher extends ThreadDispatcher {
    @Override
    public void dispatch(Function0<Unit> runnable) {
        getThreadModule().execute(runnable);
    }

    public BackgroundDispatcher(ThreadModule threadModule) {
        super(threadModule);
    }
}
