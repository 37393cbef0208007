/*
 * Immutable summary values for a time range: a start and end time, several display strings, a
 * ratio string and a ratioNegative flag. equals, hashCode and toString cover all eight fields.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 概述
 */
public final class SummaryDataBean {

    private final String startTime;
    private final String endTime;
    private final String douPlusPlay;
    private final String douPlusCost;
    private final String order;
    private final String estimatePrice;
    /**
     * Display text that may include a percent sign. Its sign is held separately in ratioNegative,
     * so readers need not parse this text.
     */
    private final String ratio;
    // 是否是负数
    private final boolean ratioNegative;

    /**
     * Seven String arguments are positional, so swapping two of them compiles and silently
     * mislabels values. Callers must keep this order.
     */
    public SummaryDataBean(
            String startTime, 
            String endTime,
            String douPlusPlay, 
            String douPlusCost,
            String order, 
            String estimatePrice,
            String ratio,
            boolean ratioNegative
    ) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.douPlusPlay = douPlusPlay;
        this.douPlusCost = douPlusCost;
        this.order = order;
        this.estimatePrice = estimatePrice;
        this.ratio = ratio;
        this.ratioNegative = ratioNegative;
    }

    public final String getDouPlusCost() {
        return this.douPlusCost;
    }

    public final String getDouPlusPlay() {
        return this.douPlusPlay;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEstimatePrice() {
        return this.estimatePrice;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final boolean isRatioNegative() {
        return this.ratioNegative;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SummaryDataBean)) return false;

        SummaryDataBean that = (SummaryDataBean) other;
        // Every field takes part, so two summaries that differ only in ratioNegative are unequal
        // even when their ratio text matches.
        return Intrinsics.areEqual(startTime, that.startTime)
                && Intrinsics.areEqual(endTime, that.endTime)
                && Intrinsics.areEqual(douPlusPlay, that.douPlusPlay)
                && Intrinsics.areEqual(douPlusCost, that.douPlusCost)
                && Intrinsics.areEqual(order, that.order)
                && Intrinsics.areEqual(estimatePrice, that.estimatePrice)
                && Intrinsics.areEqual(ratio, that.ratio)
                && ratioNegative == that.ratioNegative;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals with the multiplier 31, so equal objects get
        // equal hashes. Any int overflow simply wraps.
        int result = startTime != null ? startTime.hashCode() : 0;
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (douPlusPlay != null ? douPlusPlay.hashCode() : 0);
        result = 31 * result + (douPlusCost != null ? douPlusCost.hashCode() : 0);
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (estimatePrice != null ? estimatePrice.hashCode() : 0);
        result = 31 * result + (ratio != null ? ratio.hashCode() : 0);
        result = 31 * result + (ratioNegative ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, which matters when searching logs.
        return "TiktokSummaryDataBean(" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", douPlusPlay=" + douPlusPlay +
                ", douPlusCost=" + douPlusCost +
                ", order=" + order +
                ", estimatePrice=" + estimatePrice +
                ", ratio=" + ratio +
                ", ratioNegative=" + ratioNegative +
                ")";
    }
}
