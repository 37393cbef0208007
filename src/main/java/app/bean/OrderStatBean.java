/*
 * Holds six display strings fixed at construction: three order counts and three order amounts. The
 * Count getters return the same fields as getTotalOrder, getEffectiveOrder and getInvalidOrder, so
 * both naming styles read one value. Factory has a private constructor, so defaultInstance is its
 * only instance, and each create call builds a fresh bean rather than sharing one.
 */
package app.bean;

/**
 * Order statistics of one shop account (getAliMonitorData); every value is display text, "--" when
 * the server left it out.
 */
public final class OrderStatBean {
    /**
     * Builds the placeholder shown before the statistics arrive.
     */
    public static final Factory defaultInstance = new Factory();

    private final String totalOrder;
    private final String effectiveOrder;
    private final String invalidOrder;
    private final String totalOrderPrice;
    private final String effectiveOrderPrice;
    private final String invalidOrderPrice;

    public OrderStatBean(String totalOrder, String effectiveOrder, String invalidOrder, String totalOrderPrice,
                         String effectiveOrderPrice, String invalidOrderPrice) {
        this.totalOrder = totalOrder;
        this.effectiveOrder = effectiveOrder;
        this.invalidOrder = invalidOrder;
        this.totalOrderPrice = totalOrderPrice;
        this.effectiveOrderPrice = effectiveOrderPrice;
        this.invalidOrderPrice = invalidOrderPrice;
    }

    public final String getTotalOrder() {
        return this.totalOrder;
    }

    public final String getEffectiveOrder() {
        return this.effectiveOrder;
    }

    public final String getInvalidOrder() {
        return this.invalidOrder;
    }

    public final String getTotalOrderCount() {
        return this.totalOrder;
    }

    public final String getEffectiveOrderCount() {
        return this.effectiveOrder;
    }

    public final String getInvalidOrderCount() {
        return this.invalidOrder;
    }

    public final String getTotalOrderPrice() {
        return this.totalOrderPrice;
    }

    public final String getEffectiveOrderPrice() {
        return this.effectiveOrderPrice;
    }

    public final String getInvalidOrderPrice() {
        return this.invalidOrderPrice;
    }

    /**
     * Holds no state; the placeholder is reached as OrderStatBean.defaultInstance.create().
     */
    public static final class Factory {
        private Factory() {
        }

        public final OrderStatBean create() {
            // All six fields take the same placeholder used for values the server left out, counts
            // and amounts alike.
            return new OrderStatBean("--", "--", "--", "--", "--", "--");
        }
    }
}
