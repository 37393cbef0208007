/*
 * Dispatcher that posts each task to the main looper through the thread module, dropping it if the
 * module is disabled.
 */
package app.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainDispatcher extends ThreadDispatcher {
    @Override
    public void dispatch(Function0<Unit> runnable) {
        getThreadModule().postToMainThread(runnable);
    }

    public MainDispatcher(ThreadModule threadModule) {
        super(threadModule);
    }
}
