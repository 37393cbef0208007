/*
 * Timer callback that shuts down the scroll listener's scheduler once no scroll has happened for
 * intervalMillis.
 */
package app.library.ui;

import android.os.SystemClock;
import app.scheduling.Scheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class TimerTick extends Lambda implements Function2 {
    final ScrollListener timer;
    final int intervalMillis;

    TimerTick(ScrollListener timer, int intervalMillis) {
        super(2);
        this.timer = timer;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public Object invoke(Object objRef, Object z) {
        tick((WeakReference) objRef, ((Boolean) z).booleanValue());
        return Unit.INSTANCE;
    }

    public final void tick(WeakReference<ScrollListener> objRef, boolean z) {
        // Example: intervalMillis is 500 and the last scroll was at 10000 ms. At 10400 the gap is
        // 400 and nothing happens; at 10600 it is 600 and the timer is closed. The boolean
        // argument is not read.
        if (SystemClock.elapsedRealtime() - ScrollListener.getLastScrollTime(timer) >= (long) intervalMillis) {
            ScrollListener receiver;
            Scheduler scheduler = null;
            // objRef is read again before each step because the listener may be collected between
            // reads; a cleared reference skips that step.
            if ((receiver = objRef.get()) != null) {
                scheduler = ScrollListener.getScheduler(receiver);
            }
            if (scheduler != null) {
                // The "timer_0" registration is removed before the timer closes. Then the
                // listener's scheduler is set to null and onTimerClosed is reported.
                scheduler.unregister("timer_0");
            }
            if (scheduler != null) {
                scheduler.closeTimer();
            }
            ScrollListener receiver2;
            if ((receiver2 = objRef.get()) != null) {
                ScrollListener.setScheduler(receiver2, null);
            }
            if ((receiver2 = objRef.get()) != null) {
                ScrollListener.onTimerClosed(receiver2);
            }
        }
    }

}
