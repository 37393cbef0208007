/*
 * Feature that owns a cached thread pool and a main-looper Handler, with one dispatcher for each.
 * execute and postToMainThread wrap callbacks in tasks that check isEnabled only when they
 * actually run, so work queued before the module is disabled is skipped.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadModule extends Feature {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so the number of concurrent
     * background tasks is not capped.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final BackgroundDispatcher backgroundDispatcher = new BackgroundDispatcher(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MainDispatcher mainDispatcher = new MainDispatcher(this);

    public ThreadModule(ConfigBuilder builder) {
        super(builder);
    }

    public final void postToMainThread(Function0<Unit> callback) {
        this.mainHandler.post(new MainThreadTask(this, callback));
    }

    public final MainDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }

    public final void execute(Function0<Unit> callback) {
        this.executor.execute(new BackgroundTask(this, callback));
    }

    public final BackgroundDispatcher getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }
}
