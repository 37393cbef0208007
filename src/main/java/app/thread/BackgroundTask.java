package app.thread;

import kotlin.jvm.functions.Function0;

/**
 * Pool-side twin of MainThreadTask; activity is checked when the task starts, not when it is
 * queued.
 */
final class BackgroundTask implements Runnable {
    final ThreadModule threadModule;
    final Function0 callback;

    BackgroundTask(ThreadModule threadModule, Function0 callback) {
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
