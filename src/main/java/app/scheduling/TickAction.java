/*
 * Unit of work that a SchedulerTask hands to the executor for one due bundle. It runs later on the
 * executor's thread, so it checks cancellation again before calling back.
 */
package app.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TickAction extends Lambda implements Function0 {
    final app.scheduling.Scheduler.TimerBundle bundle;

    final SchedulerTask task;

    final long now;

    TickAction(app.scheduling.Scheduler.TimerBundle bundle, SchedulerTask task, long now) {
        super(0);
        this.bundle = bundle;
        this.task = task;
        this.now = now;
    }

    @Override
    public Object invoke() {
        fire();
        return Unit.INSTANCE;
    }

    public final void fire() {
        Function1<Boolean, Unit> callback;
        boolean finished;
        if (this.bundle.isCancelled())
            return;
        // A once-only or goal-reached bundle is unregistered, and so marked cancelled, before this
        // call; the callback then gets true, and later queued ticks for it return early. Otherwise
        // the callback gets false.
        if (this.bundle.isOnce() || this.bundle.isGoalReached()) {
            this.task.scheduler.unregisterTimerCallback(this.bundle.getKey());
            callback = this.bundle.getCallback();
            finished = true;
        } else {
            callback = this.bundle.getCallback();
            finished = false;
        }
        callback.invoke(Boolean.valueOf(finished));
    }
}
