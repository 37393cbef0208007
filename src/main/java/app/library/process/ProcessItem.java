/*
 * Base of every asynchronous step; groups are items too. start stores the callback, clears the
 * over flag, runs the builder's beforeStep only when a group is set, then calls doAction, and the
 * subclass later reports through deliverResult. The over flag and the cleared callback make
 * delivery happen at most once per start, and interruptAll sets both so that later results are
 * dropped. Items given one sync code through overrideSyncCode are all checked against the same
 * counter.
 */
package app.library.process;

import app.config.AppCore;
import app.scheduling.CyclicCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One asynchronous step: started with a result callback, it does its action and delivers one
 * (ok, result) pair, converted by the builder's converter, unless it was interrupted first.
 */
public abstract class ProcessItem {
    private final Builder builder;
    private Function2<? super Boolean, Object, Unit> callback;
    /**
     * Results go to the main thread unless setResultOnMain(false) asks for delivery on the
     * reporting thread.
     */
    private boolean resultOnMain = true;
    private boolean over;
    private ProcessorBase group;
    private CyclicCounter syncCode;
    private int syncValue = -1;

    public ProcessItem(Builder builder) {
        this.builder = builder;
    }

    public abstract void doAction();

    protected void onDestroy() {
    }

    public final void start(Function2<? super Boolean, Object, Unit> callback) {
        this.callback = callback;
        this.over = false;
        Function2<ProcessItem, ProcessorBase, Unit> beforeStep = builder.getBeforeStep();
        if (beforeStep != null && group != null) {
            beforeStep.invoke(this, group);
        }
        doAction();
    }

    /**
     * Delivers the result once; later results, and results of an interrupted item, are dropped.
     */
    public final void deliverResult(boolean success, Object result) {
        if (over || !checkSync()) {
            return;
        }
        // Set before the callback runs, so a second deliverResult, whether from inside the
        // callback or from another answer, is dropped.
        over = true;
        Function2<? super Boolean, Object, Unit> target = callback;
        callback = null;
        if (target == null) {
            return;
        }
        Function2<Boolean, Object, Object> converter = builder.getConverter();
        // The converter runs on the reporting thread before any posting. If it maps (false, error)
        // to a message, the callback receives that message together with the unchanged success
        // flag.
        Object value = converter != null ? converter.invoke(success, result) : result;
        if (resultOnMain) {
            runOnMain(() -> {
                target.invoke(success, value);
                return Unit.INSTANCE;
            });
        } else {
            target.invoke(success, value);
        }
    }

    public final void runOnMain(Function0<Unit> action) {
        AppCore.INSTANCE.getThreadModule().postToMainThread(action);
    }

    public final void runOnThread(Function0<Unit> action) {
        AppCore.INSTANCE.getThreadModule().execute(action);
    }

    /**
     * Stops the item: no result is delivered any more.
     */
    public void interruptAll() {
        over = true;
        callback = null;
        // Children are stopped before this item's own onDestroy, so a group cancels its items'
        // work first.
        interruptOther();
        onDestroy();
    }

    /**
     * Stops what the item runs besides itself: a group's items.
     */
    public void interruptOther() {
        // A plain item has nothing else to stop. For a group each item is interrupted, and nested
        // groups recurse through their own interruptAll.
        if (this instanceof ProcessorBase) {
            for (ProcessItem item : ((ProcessorBase) this).getItems()) {
                item.interruptAll();
            }
        }
    }

    public final void destroy() {
        interruptAll();
    }

    public final void setResultOnMain(boolean resultOnMain) {
        this.resultOnMain = resultOnMain;
    }

    public final boolean isOver() {
        return over;
    }

    public boolean checkSync() {
        // Without a sync code the check always passes; with one, a result is kept only when the
        // counter matches syncValue.
        return syncCode == null || syncCode.matches(syncValue);
    }

    /**
     * The other item then answers to this item's sync code.
     */
    public final void overrideSyncCode(ProcessItem other) {
        // The counter and the value are both shared, so the other item's results are accepted or
        // dropped exactly as this item's would be.
        other.syncCode = syncCode;
        other.syncValue = syncValue;
    }

    public final void setGroup(ProcessorBase group) {
        this.group = group;
    }

    public final Builder getBuilder() {
        return builder;
    }

    public static final class Builder {
        private final boolean strict;
        private final Function2<Boolean, Object, Object> converter;
        private final Function2<ProcessItem, ProcessorBase, Unit> beforeStep;

        public Builder(boolean strict, Function2<Boolean, Object, Object> converter, Function2<ProcessItem, ProcessorBase, Unit> beforeStep) {
            this.strict = strict;
            this.converter = converter;
            this.beforeStep = beforeStep;
        }

        public final boolean isStrict() {
            return strict;
        }

        public final Function2<Boolean, Object, Object> getConverter() {
            return converter;
        }

        public final Function2<ProcessItem, ProcessorBase, Unit> getBeforeStep() {
            return beforeStep;
        }
    }
}
