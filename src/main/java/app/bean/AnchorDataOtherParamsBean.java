/*
 * Holds two optional flags, subscribe and monitor, where null means not given; equality and
 * hashing treat null as a value of its own.
 */
package app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorDataOtherParamsBean {
    private final Boolean isSubscribe, monitor;

    public AnchorDataOtherParamsBean(Boolean isSubscribe, Boolean monitor) {
        this.isSubscribe = isSubscribe;
        this.monitor = monitor;
    }

    /**
     * Defaulting constructor: bit 1 of defaultsMask forces isSubscribe to null and bit 2 forces
     * monitor to null, ignoring the passed values, and marker is never read. The no-arg
     * constructor passes 3 (binary 11), so both fields end up null.
     */
    public AnchorDataOtherParamsBean(Boolean isSubscribe, Boolean monitor, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : isSubscribe, (defaultsMask & 2) != 0 ? null : monitor);
    }

    public final Boolean getMonitor() {
        return this.monitor;
    }

    public final Boolean getSubscribe() {
        return this.isSubscribe;
    }

    public final String toString () {
        return "AnchorDataOtherParamsBean(isSubscribe=" + this.isSubscribe + ", isMonitor=" + this.monitor + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnchorDataOtherParamsBean) {
                AnchorDataOtherParamsBean anchorDataOtherParamsBean = (AnchorDataOtherParamsBean) obj;
                return Intrinsics.areEqual(this.isSubscribe, anchorDataOtherParamsBean.isSubscribe) && Intrinsics.areEqual(this.monitor, anchorDataOtherParamsBean.monitor);
            }
            return false;
        }
        return true;
    }

    public AnchorDataOtherParamsBean() {
        this(null, null, 3, null);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The result is 31 * hash(isSubscribe) + hash(monitor), with null as 0; Boolean true and
        // false hash to fixed distinct non-zero values, so null, false and true each contribute
        // differently.
        int hashCode = (this.isSubscribe != null ? this.isSubscribe.hashCode() : 0) * 31;
        if (this.monitor != null) {
            i = this.monitor.hashCode();
        }
        return hashCode + i;
    }

}
