/*
 * Carries eleven values fixed at construction: the video id, three order counts with their
 * incomes, the DOU+ play count, estimateConsume, the ratio text and a flag for its sign. Getters
 * pair each count with its income: getOrderCount and getOrderTotal read order and orderIncome, and
 * the effective and invalid pairs work the same way. getDouPlusPlay and getDouPlusPlayCount return
 * one field, and isRatioValid is always the negation of isRatioNegative.
 */
package app.bean;

/**
 * Order and DOU+ summary of one monitored video (getTiktokMonitorData). Values are display text,
 * "--" when absent; each order figure comes as a count and the income ("total") behind it.
 */
public final class SummaryBean {
    private final String videoId;
    private final String order;
    private final String effectiveOrder;
    private final String invalidOrder;
    private final String orderIncome;
    private final String effectiveOrderIncome;
    private final String invalidOrderIncome;
    private final String douPlusPlay;
    private final String estimateConsume;
    private final String ratio;
    /**
     * Supplied by the caller alongside ratio; nothing here derives it from the ratio text, so the
     * caller keeps the two consistent.
     */
    private final boolean isRatioNegative;

    public SummaryBean(String videoId, String order, String effectiveOrder, String invalidOrder, String orderIncome,
                       String effectiveOrderIncome, String invalidOrderIncome, String douPlusPlay,
                       String estimateConsume, String ratio, boolean isRatioNegative) {
        this.videoId = videoId;
        this.order = order;
        this.effectiveOrder = effectiveOrder;
        this.invalidOrder = invalidOrder;
        this.orderIncome = orderIncome;
        this.effectiveOrderIncome = effectiveOrderIncome;
        this.invalidOrderIncome = invalidOrderIncome;
        this.douPlusPlay = douPlusPlay;
        this.estimateConsume = estimateConsume;
        this.ratio = ratio;
        this.isRatioNegative = isRatioNegative;
    }

    /**
     * The placeholder shown before the summary arrives.
     */
    public static final SummaryBean empty() {
        // The placeholder marks its ratio negative, so isRatioValid reports false for it, and
        // every figure shows the missing-value text.
        return new SummaryBean("", "--", "--", "--", "--", "--", "--", "--", "--", "--", true);
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getOrderCount() {
        return this.order;
    }

    public final String getOrderTotal() {
        return this.orderIncome;
    }

    public final String getEffectiveOrderCount() {
        return this.effectiveOrder;
    }

    public final String getEffectiveOrderTotal() {
        return this.effectiveOrderIncome;
    }

    public final String getInvalidOrderCount() {
        return this.invalidOrder;
    }

    public final String getInvalidOrderTotal() {
        return this.invalidOrderIncome;
    }

    public final String getDouPlusPlay() {
        return this.douPlusPlay;
    }

    public final String getDouPlusPlayCount() {
        return this.douPlusPlay;
    }

    public final String getEstimateConsume() {
        return this.estimateConsume;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final boolean isRatioNegative() {
        return this.isRatioNegative;
    }

    public final boolean isRatioValid() {
        return !this.isRatioNegative;
    }
}
