/*
 * Holds a snapshot of monitoring quotas as nine ints: remaining, total and used counts for
 * monitoring runs and for monitored goods, a card level, and used silver and gold goods counts.
 * Values are stored as MonitorCountFactory reads them. Nothing checks a relation such as used plus
 * remaining equalling total. totalCount and usedCount are read only by equals, hashCode and
 * toString.
 */
package app.bean;

public final class MonitorCountBean {
    /**
     * Any int is accepted; a key missing from the JSON arrives here as 0.
     */
    private final int lastCount;// 剩余监控次数
    private final int totalCount;// 总共监控次数
    private final int usedCount;// 使用监控次数
    private final int lastGoodsCount;// 剩余监控商品个数
    private final int totalGoodsCount;// 总共监控商品个数
    private final int usedGoodsCount;// 使用监控商品个数
    /**
     * The card level is a bare int with no range check in this class.
     */
    private final int cardLevel;// 卡片等级
    private final int silverGoodCount;// 已使用银牌商品数量
    private final int goldGoodCount;// 已使用金牌商品数量

    public MonitorCountBean(int lastCount, int totalCount, int usedCount, int lastGoodsCount, int totalGoodsCount,
                            int usedGoodsCount, int cardLevel, int silverGoodCount, int goldGoodCount) {
        this.lastCount = lastCount;
        this.totalCount = totalCount;
        this.usedCount = usedCount;
        this.lastGoodsCount = lastGoodsCount;
        this.totalGoodsCount = totalGoodsCount;
        this.usedGoodsCount = usedGoodsCount;
        this.cardLevel = cardLevel;
        this.silverGoodCount = silverGoodCount;
        this.goldGoodCount = goldGoodCount;
    }

    public final int getCardLevel() {
        return cardLevel;
    }

    public final int getGoldGoodCount() {
        return goldGoodCount;
    }

    public final int getLastCount() {
        return lastCount;
    }

    public final int getLastGoodsCount() {
        return lastGoodsCount;
    }

    public final int getSilverGoodCount() {
        return silverGoodCount;
    }

    public final int getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public final int getUsedGoodsCount() {
        return usedGoodsCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MonitorCountBean) {
            MonitorCountBean bean = (MonitorCountBean) other;
            if (this.lastCount == bean.lastCount)
                if (this.totalCount == bean.totalCount)
                    if (this.usedCount == bean.usedCount)
                        if (this.lastGoodsCount == bean.lastGoodsCount)
                            if (this.totalGoodsCount == bean.totalGoodsCount)
                                if (this.usedGoodsCount == bean.usedGoodsCount)
                                    if (this.cardLevel == bean.cardLevel)
                                        if (this.silverGoodCount == bean.silverGoodCount)
                                            if (this.goldGoodCount == bean.goldGoodCount)
                                                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((((((this.lastCount * 31 + this.totalCount) * 31 + this.usedCount) * 31 + this.lastGoodsCount) * 31 + this.totalGoodsCount) * 31 + this.usedGoodsCount) * 31 + this.cardLevel) * 31 + this.silverGoodCount) * 31 + this.goldGoodCount;
    }

    @Override
    public String toString() {
        return "MonitorCountBean(lastCount=" + this.lastCount + ", totalCount=" + this.totalCount + ", usedCount=" + this.usedCount + ", lastGoodsCount=" + this.lastGoodsCount + ", totalGoodsCount=" + this.totalGoodsCount + ", usedGoodsCount=" + this.usedGoodsCount + ", cardLevel=" + this.cardLevel + ", silverGoodCount=" + this.silverGoodCount + ", goldGoodCount=" + this.goldGoodCount + ")";
    }
}
