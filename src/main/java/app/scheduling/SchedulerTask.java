/*
 * Runs on the timer thread at each tick. It reads elapsed time once and, for each bundle whose
 * interval has passed, dispatches a TickAction to the scheduler's executor.
 */
package app.scheduling;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.TimerTask;

public final class SchedulerTask extends TimerTask {
    final Scheduler scheduler;

    SchedulerTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        long time = SystemClock.elapsedRealtime();
        // Iterating the ConcurrentHashMap's values view tolerates keys registered or removed from
        // other threads during the loop.
        Iterable bundles = (Iterable)Scheduler.getTimerBundleMap(this.scheduler).values();
        for (Iterator<Scheduler.TimerBundle> iterator = bundles.iterator(); iterator.hasNext(); ) {
            Scheduler.TimerBundle it = iterator.next();
            if (it.poll(time))
                Scheduler.getExecutor(this.scheduler).dispatch((Function0)new TickAction(it, this, time));
        }
    }
}
