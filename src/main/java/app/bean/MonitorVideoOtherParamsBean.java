/*
 * An immutable wrapper for a single monitoring flag, compared, hashed and printed by that flag
 * alone.
 */
package app.bean;

public final class MonitorVideoOtherParamsBean {

    private final boolean isMonitoring;//是否监测

    public MonitorVideoOtherParamsBean(boolean isMonitoring) {
        this.isMonitoring = isMonitoring;
    }

    public final boolean isMonitoring() {
        return this.isMonitoring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonitorVideoOtherParamsBean)) return false;

        MonitorVideoOtherParamsBean that = (MonitorVideoOtherParamsBean) other;
        return isMonitoring == that.isMonitoring;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so the hash agrees with equals, which compares only
        // this flag.
        return (isMonitoring ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "TiktokMonitorVideoOtherParamsBean(" +
                "isMonitoring=" + isMonitoring +
                ")";
    }
}
