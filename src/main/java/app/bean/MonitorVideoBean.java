/*
 * An immutable, serializable record for one monitored video. VideoParserKt.parseVideo fills it
 * from a JSON object, and all fourteen fields take part in equals, hashCode and toString. Money
 * and ratio values stay as display strings. ratioNegative carries the sign already worked out from
 * the ratio text.
 */
package app.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监测视频
 */
public final class MonitorVideoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes it, and earlier serialized copies then fail to deserialize.
     */
    private final String videoId;
    private final String dyUid;
    private final String title;
    private final String createTime;
    /**
     * Filled from the JSON "orderIncome" field, or "--" when that field is absent.
     */
    private final String income;
    /**
     * Filled from the JSON "estimateConsume" field, or "--" when that field is absent.
     */
    private final String consume;
    /**
     * Kept with any percent sign, e.g. "12.5%", or "--" when absent.
     */
    private final String ratio;
    /**
     * Set by the parser: true when the ratio without "%" is not a number or is at most zero. So
     * "--", "0%" and "-2%" all give true, and "12.5%" gives false.
     */
    private final boolean ratioNegative;
    private final long period;
    private final int multiple;
    private final String videoUrl;
    private final String pid;
    /**
     * The parser stores 5000 here when the JSON lacks this field.
     */
    private final int playCountPerHundred;
    private final int openType;

    /**
     * Nine String parameters are positional, so swapping two of them still compiles. Keep this
     * order in step with the call in VideoParserKt.parseVideo.
     */
    public MonitorVideoBean(
            String videoId,
            String dyUid,
            String title,
            String createTime,
            String income,
            String consume,
            String ratio,
            boolean ratioNegative,
            long period,
            int multiple,
            String videoUrl,
            String pid,
            int playCountPerHundred,
            int openType
    ) {
        super();
        this.videoId = videoId;
        this.dyUid = dyUid;
        this.title = title;
        this.createTime = createTime;
        this.income = income;
        this.consume = consume;
        this.ratio = ratio;
        this.ratioNegative = ratioNegative;
        this.period = period;
        this.multiple = multiple;
        this.videoUrl = videoUrl;
        this.pid = pid;
        this.playCountPerHundred = playCountPerHundred;
        this.openType = openType;
    }

    public final String getConsume() {
        return this.consume;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDyUid() {
        return this.dyUid;
    }

    /**
     * The uid of the platform account the video belongs to (the same value as getDyUid).
     */
    public final String getUid() {
        return this.dyUid;
    }

    public final String getIncome() {
        return this.income;
    }

    public final int getMultiple() {
        return this.multiple;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonitorVideoBean)) return false;
        MonitorVideoBean that = (MonitorVideoBean) other;
        // title and videoUrl may be null from the parser, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(videoId, that.videoId)
                && Intrinsics.areEqual(dyUid, that.dyUid)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(createTime, that.createTime)
                && Intrinsics.areEqual(income, that.income)
                && Intrinsics.areEqual(consume, that.consume)
                && Intrinsics.areEqual(ratio, that.ratio)
                && ratioNegative == that.ratioNegative
                && period == that.period
                && multiple == that.multiple
                && Intrinsics.areEqual(videoUrl, that.videoUrl)
                && Intrinsics.areEqual(pid, that.pid)
                && playCountPerHundred == that.playCountPerHundred
                && openType == that.openType;
    }

    public final int getOpenType() {
        return this.openType;
    }

    public final long getPeriod() {
        return this.period;
    }

    public final String getPid() {
        return this.pid;
    }

    @Override
    public int hashCode() {
        int result = videoId != null ? videoId.hashCode() : 0;
        result = 31 * result + (dyUid != null ? dyUid.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (income != null ? income.hashCode() : 0);
        result = 31 * result + (consume != null ? consume.hashCode() : 0);
        result = 31 * result + (ratio != null ? ratio.hashCode() : 0);
        result = 31 * result + (ratioNegative ? 1 : 0);
        // Folds the long's high and low halves together, giving the same value as Long.hashCode.
        // For period 5 the term is 5.
        result = 31 * result + (int) (period ^ (period >>> 32));
        result = 31 * result + multiple;
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (pid != null ? pid.hashCode() : 0);
        result = 31 * result + playCountPerHundred;
        result = 31 * result + openType;
        return result;
    }

    public final int getPlayCountPerHundred() {
        return this.playCountPerHundred;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final boolean isRatioNegative() {
        return this.ratioNegative;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "TiktokMonitorVideoBean(videoId=" + videoId +
                ", dyUid=" + dyUid +
                ", title=" + title +
                ", createTime=" + createTime +
                ", income=" + income +
                ", consume=" + consume +
                ", ratio=" + ratio +
                ", ratioNegative=" + ratioNegative +
                ", period=" + period +
                ", multiple=" + multiple +
                ", videoUrl=" + videoUrl +
                ", pid=" + pid +
                ", playCountPerHundred=" + playCountPerHundred +
                ", openType=" + openType +
                ")";
    }
}
