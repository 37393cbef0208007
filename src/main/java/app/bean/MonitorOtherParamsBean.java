/*
 * Immutable parameters for a monitoring view: a video title, a detail flag and a monitoring flag
 * that may also be null. equals, hashCode and toString are all value-based.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监测扩展参数
 */
public final class MonitorOtherParamsBean {

    private final String videoTitle;
    private final boolean isDetail;
    private final Boolean isMonitoring;//是否监测

    /**
     * The arguments come as title, monitoring, detail, which is not the field order. A null
     * isMonitoring is kept as it is, but a null Boolean passed for isDetail fails when unboxed.
     */
    public MonitorOtherParamsBean(String videoTitle, Boolean isMonitoring, boolean isDetail) {
        this.videoTitle = videoTitle;
        this.isMonitoring = isMonitoring;
        this.isDetail = isDetail;
    }

    public final String getVideoTitle() {
        return videoTitle;
    }

    public final boolean getIsDetail() {
        return isDetail;
    }

    public final Boolean getIsMonitoring() {
        return isMonitoring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonitorOtherParamsBean)) return false;

        MonitorOtherParamsBean that = (MonitorOtherParamsBean) other;
        return Intrinsics.areEqual(videoTitle, that.videoTitle)
                && Intrinsics.areEqual(isMonitoring, that.isMonitoring)
                && isDetail == that.isDetail;
    }

    @Override
    public int hashCode() {
        int result = videoTitle != null ? videoTitle.hashCode() : 0;
        // A null isMonitoring adds 0, while true adds 1231 and false adds 1237 (Boolean.hashCode).
        // So the three states give three different contributions.
        result = result * 31 + (isMonitoring != null ? isMonitoring.hashCode() : 0);
        result = result * 31 + (isDetail ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "TiktokMonitorOtherParamsBean(" +
                "videoTitle=" + videoTitle +
                ", isMonitoring=" + isMonitoring +
                ", isDetail=" + isDetail +
                ")";
    }
}
