/*
 * Completes a group once every child has reported, or at the first failure when strict. doAction
 * starts all children through runOnMain and records the item count, and onItemResult counts each
 * report against that total.
 */
package app.library.process;

public final class CountingProcessor extends ProcessorBase {
    private int completedCount;
    private int totalCount;

    public CountingProcessor(Builder builder) {
        super(builder);
    }

    @Override
    public void doAction() {
        if (!getItems().isEmpty()) {
            this.totalCount = getItems().size();
            runOnMain(new ProcessAllAction(this));
            return;
        }
        complete(true);
    }

    @Override
    public void onItemResult(int i, boolean z, Object obj) {
        // In lenient mode a failed item counts like a success, and the group still completes with
        // true.
        if (isStrict() && !z) {
            complete(false);
            return;
        }
        int i2 = this.completedCount + 1;
        this.completedCount = i2;
        if (i2 >= this.totalCount) {
            complete(true);
        }
    }
}
