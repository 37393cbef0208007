/*
 * Pairs an optional subscribe state with an optional CheckVideoDataBean and compares them by
 * value. The two-argument constructor stores both as given; the mask constructor replaces chosen
 * arguments with null first, and the no-argument constructor uses it to leave both fields null.
 * equals and hashCode accept null in either field.
 */
package app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDataOtherParams {
    private final CheckVideoDataBean checkDataBean;
    /**
     * Boxed, so null means no value, which is distinct from false.
     */
    private final Boolean subscribe;

    public VideoDataOtherParams() {
        // Mask 3 sets bits 1 and 2, so the mask constructor nulls both arguments.
        this(null, null, 3, null);
    }

    public VideoDataOtherParams(Boolean subscribe, CheckVideoDataBean checkDataBean) {
        this.subscribe = subscribe;
        this.checkDataBean = checkDataBean;
    }

    public VideoDataOtherParams(Boolean subscribe, CheckVideoDataBean checkDataBean, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 nulls subscribe and bit 2 nulls checkDataBean; other bits and the marker have no
        // effect.
        this((defaultsMask & 1) != 0 ? null : subscribe, (defaultsMask & 2) != 0 ? null : checkDataBean);
    }

    public final CheckVideoDataBean getCheckDataBean() {
        return this.checkDataBean;
    }

    public final Boolean getSubscribe() {
        return this.subscribe;
    }

    public String toString() {
        // Labels subscribe as "isSubscribe" and uses the prefix "VideoDataOtherParamsBean".
        return "VideoDataOtherParamsBean(isSubscribe=" + this.subscribe + ", checkDataBean=" + this.checkDataBean + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoDataOtherParams) {
                VideoDataOtherParams videoDataOtherParams = (VideoDataOtherParams) obj;
                // areEqual counts two nulls as equal, so two default-built instances are equal.
                if (Intrinsics.areEqual(this.subscribe, videoDataOtherParams.subscribe) && Intrinsics.areEqual(this.checkDataBean, videoDataOtherParams.checkDataBean)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0; with subscribe TRUE and no check bean the result is 1231 * 31, since
     * Boolean.TRUE hashes to 1231.
     */
    public int hashCode() {
        Boolean subscribe = this.subscribe;
        int checkDataHash = 0;
        int result = (subscribe != null ? subscribe.hashCode() : 0) * 31;
        CheckVideoDataBean checkDataBean = this.checkDataBean;
        if (checkDataBean != null) {
            checkDataHash = checkDataBean.hashCode();
        }
        return result + checkDataHash;
    }
}
