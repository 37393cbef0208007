package app.thread;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a callback posted to the main handler so it only runs if the module is still active when
 * dequeued.
 */
final class MainThreadTask implements Runnable {
    final ThreadModule threadModule;
    final Function0 callback;

    MainThreadTask(ThreadModule threadModule, Function0 callback) {
        this.threadModule = threadModule;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback is dropped once the module is no longer active
        if (this.threadModule.isEnabled()) {
            this.callback.invoke();
        }
    }
}
