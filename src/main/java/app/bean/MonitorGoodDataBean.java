/*
 * Holds a monitoring flag and an optional tips message; only tips has a getter, though the flag
 * still counts in equals, hashCode and toString.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorGoodDataBean {
    private final boolean isMonitor;
    private final String tips;

    public MonitorGoodDataBean(boolean isMonitor, String tips) {
        this.isMonitor = isMonitor;
        this.tips = tips;
    }

    public final String getTips() {
        return this.tips;
    }

    public int hashCode() {
        boolean monitor = this.isMonitor;
        // The flag contributes 1 or 0 before the multiply: true with null tips gives 31, and false
        // with null tips gives 0.
        int result = (monitor ? 1 : 0) * 31;
        String tipsValue = this.tips;
        return result + (tipsValue != null ? tipsValue.hashCode() : 0);
    }

    public String toString() {
        return "MonitorGoodDataBean(isMonitor=" + this.isMonitor + ", tips=" + this.tips + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MonitorGoodDataBean) {
                MonitorGoodDataBean monitorGoodDataBean = (MonitorGoodDataBean) obj;
                return this.isMonitor == monitorGoodDataBean.isMonitor && Intrinsics.areEqual(this.tips, monitorGoodDataBean.tips);
            }
            return false;
        }
        return true;
    }
}
