/*
 * Immutable pair of a monitoring-allowed flag and an optional tip text, with equality and hash
 * over both.
 */
package app.bean;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorAnchorDataBean {
    private final boolean isMonitor;// 是否允许监控
    @Nullable
    private final String tips;// 提示

    public MonitorAnchorDataBean(boolean isMonitor, @Nullable String tips) {
        this.isMonitor = isMonitor;
        this.tips = tips;
    }

    @Nullable
    public final String getTips() {
        return tips;
    }

    public final boolean isMonitor() {
        return isMonitor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MonitorAnchorDataBean) {
            MonitorAnchorDataBean bean = (MonitorAnchorDataBean) other;
            if (this.isMonitor == bean.isMonitor)
                if (Intrinsics.areEqual((Object) this.tips, (Object) bean.tips))
                    return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int monitorFlag = this.isMonitor ? 1 : 0;
        int flagHash = monitorFlag;
        if (monitorFlag != 0) {
            flagHash = 1;
        }
        int result = flagHash * 31;
        String tipsValue = this.tips;
        return result + (tipsValue != null ? tipsValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MonitorAnchorDataBean(isMonitor=" + this.isMonitor + ", tips=" + this.tips + ")";
    }
}
