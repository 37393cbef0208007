/*
 * Immutable pair of a subscription flag and a tips string, with value equality on both.
 */
package app.bean;

import java.util.Objects;

public final class SubscribeDataBean {
    private final boolean isSubscribe ;
    private final String tips ;
    
    public String getTips() {
        return tips;
    }
    
    /**
     * tips may be null, and equals and hashCode both handle that case.
     */
    public SubscribeDataBean(boolean isSubscribe, String tips) {
        this.isSubscribe = isSubscribe;
        this.tips = tips;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SubscribeDataBean && (this.isSubscribe == ((SubscribeDataBean)obj).isSubscribe) && Objects.equals(this.tips, ((SubscribeDataBean)obj).tips);
        } else {
            return true;
        }
    }
    
    /**
     * The flag contributes 1 or 0 before the multiply by 31. So true with null tips hashes to 31,
     * and false with null tips hashes to 0.
     */
    public int hashCode() {
        int subscribeHash = this.isSubscribe ? 1 : 0;
        int result = subscribeHash * 31;
        String tipsValue = this.tips;
        return result + (tipsValue != null ? tipsValue.hashCode() : 0);
    }
    
    
    public String toString() {
        return "SubscribeDataBean(isSubscribe=" + this.isSubscribe + ", tips=" + this.tips + ")";
    }
    
    public boolean isSubscribe() {
        return isSubscribe;
    }
    
}
