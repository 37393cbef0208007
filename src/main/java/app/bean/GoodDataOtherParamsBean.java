/*
 * Immutable wrapper for one nullable Boolean flag; equals and hashCode compare only that flag, so
 * two instances that both hold null are equal.
 */
package app.bean;

import java.util.Objects;

/**
 * 商品数据其他参数实体类
 */

public final class GoodDataOtherParamsBean {

    private final Boolean isMonitor;

    public GoodDataOtherParamsBean(Boolean isMonitor) {
        this.isMonitor = isMonitor;
    }

    /**
     * The no-argument form leaves the flag null, which equals, hashCode and toString treat as
     * distinct from an explicit false.
     */
    public GoodDataOtherParamsBean() {
        this(null);
    }

    public final Boolean getIsMonitor() {
        return this.isMonitor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodDataOtherParamsBean)) {
            return false;
        }
        GoodDataOtherParamsBean other = (GoodDataOtherParamsBean) o;
        return Objects.equals(isMonitor, other.isMonitor);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(isMonitor);
    }

    @Override
    public String toString() {
        return "GoodDataOtherParamsBean(isMonitor=" + isMonitor + ")";
    }

}
