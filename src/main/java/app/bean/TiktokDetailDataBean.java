/*
 * Immutable record of one detail row: a time label, play and cost figures, an order, an estimated
 * price, a ratio string and a flag marking the ratio as non-positive or unparseable. Every text
 * field is kept as a display string, and TiktokDetailParser fills missing ones with placeholders.
 * Equality and hashing cover all seven fields.
 */
package app.bean;

import java.util.Objects;

public final class TiktokDetailDataBean {
    private final String time ;
    private final String douPlusPlay;
    private final String douPlusCost ;
    private final String order ;
    private final String estimatePrice;
    private final String ratio ;
    /**
     * Not recomputed from ratio in this class. Code that calls the constructor directly must keep
     * the flag consistent with the ratio text itself.
     */
    private final boolean ratioNegative ;
    
    /**
     * Stores the seven arguments in field order exactly as given, with no null checks.
     */
    public TiktokDetailDataBean(String time, String douPlusPlay, String douPlusCost, String order, String estimatePrice, String ratio, boolean ratioNegative) {
        this.time = time;
        this.douPlusPlay = douPlusPlay;
        this.douPlusCost = douPlusCost;
        this.order = order;
        this.estimatePrice = estimatePrice;
        this.ratio = ratio;
        this.ratioNegative = ratioNegative;
    }
    
    public String getDouPlusCost() {
        return douPlusCost;
    }
    
    public String getDouPlusPlay() {
        return douPlusPlay;
    }
    
    public String getEstimatePrice() {
        return estimatePrice;
    }
    
    public String getOrder() {
        return order;
    }
    
    public String getRatio() {
        return ratio;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TiktokDetailDataBean && Objects.equals(this.time, ((TiktokDetailDataBean)obj).time) && Objects.equals(this.douPlusPlay, ((TiktokDetailDataBean)obj).douPlusPlay) && Objects.equals(this.douPlusCost, ((TiktokDetailDataBean)obj).douPlusCost) && Objects.equals(this.order, ((TiktokDetailDataBean)obj).order) && Objects.equals(this.estimatePrice, ((TiktokDetailDataBean)obj).estimatePrice) && Objects.equals(this.ratio, ((TiktokDetailDataBean)obj).ratio) && (this.ratioNegative == ((TiktokDetailDataBean)obj).ratioNegative);
        } else {
            return true;
        }
    }
    
    public boolean isRatioNegative() {
        return ratioNegative;
    }
    
    public String getTime() {
        return time;
    }
    
    /**
     * Chains the six strings with multiplier 31, counting null as 0, then adds 1 or 0 for
     * ratioNegative. For example, all strings null with ratioNegative true gives 1, because each
     * step only multiplies 0.
     */
    public int hashCode() {
        String value = this.time;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.douPlusPlay;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.douPlusCost;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.order;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.estimatePrice;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.ratio;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        
        return result + (this.ratioNegative ? 1 : 0);
    }
    
    public String toString() {
        return "TiktokDetailDataBean(time=" + this.time + ", douPlusPlay=" + this.douPlusPlay + ", douPlusCost=" + this.douPlusCost + ", order=" + this.order + ", estimatePrice=" + this.estimatePrice + ", ratio=" + this.ratio + ", ratioNegative=" + this.ratioNegative + ")";
    }
    
}
