/*
 * Holds only the selected tab index, fixed at construction, so changing tabs needs a new item.
 */
package app.bean;

/**
 * List row marker for the tab strip of a monitoring list; index is the selected tab.
 */
public final class MonitorItem {
    private final int index;

    public MonitorItem(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
