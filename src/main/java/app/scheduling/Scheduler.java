/*
 * Runs keyed periodic callbacks from a single Timer that ticks every 200 ms. On each tick
 * SchedulerTask polls every TimerBundle and hands the due ones to the ThreadDispatcher as
 * TickAction objects. These invoke the callback with a finished flag. Registering a key replaces
 * any earlier bundle for it, and the timer starts lazily on first registration. closeTimer cancels
 * everything and drops the timer, so a later registration starts a new one.
 */
package app.scheduling;

import android.os.SystemClock;

import app.thread.ThreadDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public final class Scheduler {
    public static void registerTimerCallback$default(Scheduler scheduler, String key, long intervalTime, long goalTime, boolean isOnce, Function1 callback, int mask, Object marker) {
        // Bit 4 defaults goalTime to -1, meaning no goal, and bit 8 defaults isOnce to false.
        scheduler.registerTimerCallback(key, intervalTime, (mask & 4) != 0 ? -1L : goalTime, (mask & 8) != 0 ? false : isOnce, callback);
    }

    private final ThreadDispatcher executor;

    private Timer timer;

    private TimerTask timerTask;

    private ConcurrentHashMap<String, TimerBundle> timerBundleMap;

    private final void ensureStartTimer() {
        if (this.timer != null)
            return;
        this.timer = new Timer();
        this.timerTask = (TimerTask)new SchedulerTask(this);
        Timer timer = this.timer;
        // Due times are only checked on 200 ms ticks, so intervals are rounded up. With an
        // interval of 300 ms registered at a tick, it fires at 400, 800 and so on.
        if (timer != null)
            timer.schedule(this.timerTask, 0L, 200L);
    }

    public final void closeTimer() {
        for (Map.Entry<String, TimerBundle> entry : (Iterable<Map.Entry<String, TimerBundle>>)this.timerBundleMap.entrySet())
            ((TimerBundle)entry.getValue()).setCancelled(true);
        this.timerBundleMap.clear();
        TimerTask timerTask = this.timerTask;
        if (timerTask != null)
            timerTask.cancel();
        this.timerTask = null;
        Timer timer = this.timer;
        if (timer != null)
            timer.cancel();
        this.timer = null;
    }

    public final void unregisterTimerCallback(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        TimerBundle timerBundle = this.timerBundleMap.remove(key);
        if (timerBundle != null)
            timerBundle.setCancelled(true);
    }

    public final void registerTimerCallback(String key, long intervalTime, long goalTime, boolean once, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Cancelling the old bundle keeps any of its already dispatched ticks from firing after
        // the replacement.
        unregisterTimerCallback(key);
        this.timerBundleMap.put(key, new TimerBundle(key, intervalTime, goalTime, once, callback));
        ensureStartTimer();
    }

    public Scheduler(ThreadDispatcher executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.executor = executor;
        this.timerBundleMap = new ConcurrentHashMap<>();
    }

    public static final class TimerBundle {
        private final Function1<Boolean, Unit> callback;

        private final boolean once;

        private boolean cancelled;

        private final String key;

        private final long intervalTime;

        private final long goalTime;

        private final long startTime;

        private long lastTick;

        public final void setCancelled(boolean value) {
            this.cancelled = value;
        }

        public final boolean isGoalReached() {
            // Measured at lastTick rather than the current time, so the goal is seen on the first
            // fire at least goalTime after start.
            return (this.goalTime != -1L && this.lastTick - this.startTime >= this.goalTime);
        }

        public final boolean poll(long now) {
            if (this.cancelled)
                return false;
            // lastTick moves to the actual poll time rather than advancing by intervalTime, so
            // late ticks push later ones back instead of catching up.
            if (now - this.lastTick >= this.intervalTime) {
                this.lastTick = now;
                return true;
            }
            return false;
        }

        public final Function1<Boolean, Unit> getCallback() {
            return this.callback;
        }

        public final String getKey() {
            return this.key;
        }

        public final boolean isCancelled() {
            return this.cancelled;
        }

        public final boolean isOnce() {
            return this.once;
        }

        public TimerBundle(String key, long intervalTime, long goalTime, boolean once, Function1<? super Boolean, Unit> callback) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            this.key = key;
            this.intervalTime = intervalTime;
            this.goalTime = goalTime;
            this.once = once;
            this.callback = (Function1<Boolean, Unit>) callback;
            // Uses the same monotonic clock that SchedulerTask passes to poll.
            this.startTime = SystemClock.elapsedRealtime();
            this.lastTick = this.startTime;
        }
    }

    public static final ThreadDispatcher getExecutor(Scheduler scheduler) { return scheduler.executor; }

    public static final ConcurrentHashMap getTimerBundleMap(Scheduler scheduler) { return scheduler.timerBundleMap; }
}
