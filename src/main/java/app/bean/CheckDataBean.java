/*
 * Immutable record of six string figures (play, share, forward, comment and digg counts plus a
 * digg rate) tagged with a required dateTime. Values are stored as given, with no numeric parsing,
 * and equality and hashing cover all seven in constructor order.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDataBean {
    private final String commentCount;
    private final String dateTime;
    private final String diggCount;
    private final String diggRate;
    private final String forwardCount;
    private final String playCount;
    private final String shareCount;

    /**
     * Parameter order is play, share, forward, comment, digg, rate, dateTime, which is not the
     * field declaration order, so positional callers must follow this list. Only dateTime is
     * checked, so any of the six figures may be null.
     */
    public CheckDataBean(String playCount, String shareCount, String forwardCount, String commentCount, String diggCount, String diggRate, String dateTime) {
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        this.playCount = playCount;
        this.shareCount = shareCount;
        this.forwardCount = forwardCount;
        this.commentCount = commentCount;
        this.diggCount = diggCount;
        this.diggRate = diggRate;
        this.dateTime = dateTime;
    }

    public final String getCommentCount() {
        return this.commentCount;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getDiggCount() {
        return this.diggCount;
    }

    public final String getDiggRate() {
        return this.diggRate;
    }

    public final String getForwardCount() {
        return this.forwardCount;
    }

    public final String getPlayCount() {
        return this.playCount;
    }

    public final String getShareCount() {
        return this.shareCount;
    }

    public int hashCode() {
        String playCountValue = this.playCount;
        int i = 0;
        // Folds the fields in constructor order rather than declaration order, multiplying by 31
        // after each and counting null as 0; equals uses the same fields, so equal beans always
        // hash alike.
        int result = (playCountValue != null ? playCountValue.hashCode() : 0) * 31;
        String shareCountValue = this.shareCount;
        result = (result + (shareCountValue != null ? shareCountValue.hashCode() : 0)) * 31;
        String forwardCountValue = this.forwardCount;
        result = (result + (forwardCountValue != null ? forwardCountValue.hashCode() : 0)) * 31;
        String commentCountValue = this.commentCount;
        result = (result + (commentCountValue != null ? commentCountValue.hashCode() : 0)) * 31;
        String diggCountValue = this.diggCount;
        result = (result + (diggCountValue != null ? diggCountValue.hashCode() : 0)) * 31;
        String diggRateValue = this.diggRate;
        result = (result + (diggRateValue != null ? diggRateValue.hashCode() : 0)) * 31;
        String dateTimeValue = this.dateTime;
        if (dateTimeValue != null) {
            i = dateTimeValue.hashCode();
        }
        return result + i;
    }

    public String toString() {
        return "CheckDataBean(playCount=" + this.playCount + ", shareCount=" + this.shareCount + ", forwardCount=" + this.forwardCount + ", commentCount=" + this.commentCount + ", diggCount=" + this.diggCount + ", diggRate=" + this.diggRate + ", dateTime=" + this.dateTime + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckDataBean) {
                CheckDataBean checkDataBean = (CheckDataBean) obj;
                // Every field is compared with null-tolerant areEqual; figures are compared as
                // text, so "1000" and "1,000" differ.
                return Intrinsics.areEqual(this.playCount, checkDataBean.playCount) && Intrinsics.areEqual(this.shareCount, checkDataBean.shareCount) && Intrinsics.areEqual(this.forwardCount, checkDataBean.forwardCount) && Intrinsics.areEqual(this.commentCount, checkDataBean.commentCount) && Intrinsics.areEqual(this.diggCount, checkDataBean.diggCount) && Intrinsics.areEqual(this.diggRate, checkDataBean.diggRate) && Intrinsics.areEqual(this.dateTime, checkDataBean.dateTime);
            }
            return false;
        }
        return true;
    }
}
