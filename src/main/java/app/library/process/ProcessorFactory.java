/*
 * Builds a CountingProcessor and adds each given item in array order, so child indices follow the
 * order in which items are added.
 */
package app.library.process;

public final class ProcessorFactory {
    public static final CountingProcessor createProcessor(ProcessItem.Builder builder, ProcessItem[] processItems) {
        CountingProcessor countingProcessor = new CountingProcessor(builder);
        for (ProcessItem addItem : processItems) {
            countingProcessor.addItem(addItem);
        }
        return countingProcessor;
    }
}
