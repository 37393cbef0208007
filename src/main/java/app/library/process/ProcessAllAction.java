/*
 * Task that CountingProcessor.doAction sends through runOnMain to start every child.
 * processAllItems passes each item and its index to observeItem, which starts the item with a
 * listener bound to that index.
 */
package app.library.process;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import java.util.Iterator;

final class ProcessAllAction extends Lambda implements Function0 {
    final CountingProcessor processor;

    ProcessAllAction(CountingProcessor countingProcessor) {
        super(0);
        this.processor = countingProcessor;
    }

    @Override
    public Object invoke() {
        processAllItems();
        return Unit.INSTANCE;
    }

    public final void processAllItems() {
        // until excludes its upper bound, so with three items the indices visited are 0, 1 and 2.
        Iterator iterator = RangesKt.until(0, this.processor.getItems().size()).iterator();
        while (iterator.hasNext()) {
            int nextInt = ((IntIterator) iterator).nextInt();
            Object obj = this.processor.getItems().get(nextInt);
            this.processor.observeItem(nextInt, (ProcessItem) obj);
        }
    }
}
