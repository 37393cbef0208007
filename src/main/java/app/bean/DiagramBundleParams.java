/*
 * An immutable value holder for a diagram's title, current type and list of time types. Equality,
 * hash and text form are all built from these three fields.
 */
package app.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图表扩展参数
 */
public final class DiagramBundleParams {

    private final int currentType;
    private final String title;
    private final List<Integer> timeType;

    /**
     * The caller's list is stored as given. Later changes to it show through getTimeType and
     * change equals and hashCode.
     */
    public DiagramBundleParams(String title, int currentType, List<Integer> timeType) {
        this.title = title;
        this.currentType = currentType;
        this.timeType = timeType;
    }

    public final int getCurrentType() {
        return this.currentType;
    }

    public final List<Integer> getTimeType() {
        return this.timeType;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagramBundleParams)) return false;
        DiagramBundleParams that = (DiagramBundleParams) other;
        return Intrinsics.areEqual(this.title, that.title)
                && this.currentType == that.currentType
                && Intrinsics.areEqual(this.timeType, that.timeType);
    }

    @Override
    public int hashCode() {
        // Example: title null, currentType 2 and timeType null give 0, then 31*0+2=2, then
        // 31*2+0=62.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + currentType;
        result = 31 * result + (timeType != null ? timeType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is DiagramBeanBundleOtherParams, not the class name, so log searches
        // must use that label.
        return "DiagramBeanBundleOtherParams(" +
                "title=" + title +
                ", currentType=" + currentType +
                ", timeType=" + timeType +
                ")";
    }
}
