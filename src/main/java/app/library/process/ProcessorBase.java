/*
 * Base for a process item that groups child items, starts them and collects their outcomes.
 * Children are added with addItem before starting, and each reported result is stored by child
 * index in a SparseArray, then passed to the subclass's onItemResult, which decides when to call
 * complete. A snapshot of a cyclic counter guards against stale work: when the counter no longer
 * matches the snapshot, recordResult destroys the group instead of recording the result.
 */
package app.library.process;

import android.util.SparseArray;

import app.scheduling.CyclicCounter;

import kotlin.Pair;

import java.util.LinkedList;

public abstract class ProcessorBase extends ProcessItem {
    private CyclicCounter syncCode2;
    private int syncValue;
    private final boolean strict;
    private final SparseArray<Pair<Boolean, Object>> results;
    private final LinkedList<ProcessItem> items;

    public abstract void onItemResult(int i, boolean z, Object obj);

    public ProcessorBase(Builder builder) {
        super(builder);

        this.strict = builder.isStrict();
        this.results = new SparseArray();
        this.items = new LinkedList();
        this.syncValue = -1;
    }

    /**
     * Synchronized so that concurrent reports cannot interleave the results.put call with the
     * subclass's counting in onItemResult.
     */
    private final synchronized void recordResult(int i, boolean z, Object obj) {
        if (checkSync()) {
            this.results.put(i, new Pair(Boolean.valueOf(z), obj));
            onItemResult(i, z, obj);
            return;
        }
        destroy();
    }

    public final Pair<Boolean, Object> getResult(int i) {
        return this.results.get(i);
    }

    protected final void observeItem(int i, ProcessItem processItem) {
        processItem.start(new ItemResultListener(this, i));
    }

    /**
     * Captures the counter's current value, which checkSync compares later, so any later change to
     * the counter marks this group stale.
     */
    public final void setSyncCode(CyclicCounter cyclicCounter) {
        this.syncCode2 = cyclicCounter;
        this.syncValue = cyclicCounter.getValue();
    }

    @Override
    public boolean checkSync() {
        boolean checkSync = super.checkSync();
        boolean z = true;
        if (checkSync) {
            CyclicCounter syncCode = this.syncCode2;
            // Without a sync code every result is accepted
            if (syncCode == null || syncCode != null && syncCode.matches(this.syncValue)) {
                return z;
            }
        }
        return false;
    }

    protected final void complete(boolean z) {
        interruptOther();
        deliverResult(z, this);
    }

    public final void addItem(ProcessItem processItem) {
        // Adding to a finished or stale group destroys the group instead of adding the item.
        if (isOver() || !checkSync()) {
            destroy();
            return;
        }

        overrideSyncCode(processItem);
        processItem.setGroup(this);
        processItem.setResultOnMain(false);
        this.items.add(processItem);
    }

    protected final LinkedList<ProcessItem> getItems() {
        return this.items;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public static final void recordItemResult(ProcessorBase processorBase, int index, boolean z, Object obj) {
        processorBase.recordResult(index, z, obj);
    }
}
