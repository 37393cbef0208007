/*
 * Immutable wrapper around one VideoData with value semantics: two wrappers are equal exactly when
 * their wrapped VideoData objects are equal, and they share its hash code.
 */
package com.garnoren.app.android.ui.anchordetail.data;

import app.bean.VideoData;

import kotlin.jvm.internal.Intrinsics;

public final class SmallVideoData {
    private final VideoData videoData;

    public SmallVideoData(VideoData videoData) {
        // Throws a Kotlin null-check exception when videoData is null, so the final field is never
        // null afterwards; the error names the parameter videoDataBean.
        Intrinsics.checkParameterIsNotNull(videoData, "videoDataBean");
        this.videoData = videoData;
    }

    public final VideoData getVideoData() {
        return this.videoData;
    }

    public boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (object instanceof SmallVideoData) {
                SmallVideoData other = (SmallVideoData) object;
                // Delegates to VideoData.equals through a null-tolerant comparison.
                if (Intrinsics.areEqual(this.videoData, other.videoData)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        VideoData data = this.videoData;
        // Since the constructor rejects null, this returns the wrapped object's hash, keeping
        // equal wrappers hashed alike.
        return data != null ? data.hashCode() : 0;
    }

    public String toString() {
        return "AnchorDetailSmallVideoDataBean(videoDataBean=" + this.videoData + ")";
    }
}
