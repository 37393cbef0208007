/*
 * Holds seven int counts and limits as an immutable value object with field-by-field equality.
 * DouPlusCountParser builds instances from JSON, and any absent key becomes 0. toString prints the
 * label CheckDouPlusCountBean.
 */
package app.bean;

/**
 * Immutable snapshot of counts and limits.
 */
public final class DouPlusCountBean {
    private final int lastCount ;
    private final int tiktokUserCount ;
    private final int aliUserCount ;
    private final int videoCount ;
    private final int aliUserLimit ;
    private final int videoLimit ;
    private final int cardLevel ;
    
    public int getAliUserCount() {
        return aliUserCount;
    }

    public int getLastCount() {
        return lastCount;
    }

    public int getTiktokUserCount() {
        return tiktokUserCount;
    }
    
    public int getAliUserLimit() {
        return aliUserLimit;
    }
    
    public int getCardLevel() {
        return cardLevel;
    }
    
    public int getVideoCount() {
        return videoCount;
    }
    
    public int getVideoLimit() {
        return videoLimit;
    }
    
    /**
     * Arguments follow field-declaration order and are not range-checked, so zero or negative
     * values are stored as given.
     */
    public DouPlusCountBean(int lastCount, int tiktokUserCount, int aliUserCount, int videoCount, int aliUserLimit, int videoLimit, int cardLevel) {
        this.lastCount = lastCount;
        this.tiktokUserCount = tiktokUserCount;
        this.aliUserCount = aliUserCount;
        this.videoCount = videoCount;
        this.aliUserLimit = aliUserLimit;
        this.videoLimit = videoLimit;
        this.cardLevel = cardLevel;
    }
    
    /**
     * Compares all seven fields by value. The identity case returns true, and any object that is
     * not a DouPlusCountBean, including null, gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DouPlusCountBean && (this.lastCount == ((DouPlusCountBean)obj).lastCount) && (this.tiktokUserCount == ((DouPlusCountBean)obj).tiktokUserCount) && (this.aliUserCount == ((DouPlusCountBean)obj).aliUserCount) && (this.videoCount == ((DouPlusCountBean)obj).videoCount) && (this.aliUserLimit == ((DouPlusCountBean)obj).aliUserLimit) && (this.videoLimit == ((DouPlusCountBean)obj).videoLimit) && (this.cardLevel == ((DouPlusCountBean)obj).cardLevel);
        } else {
            return true;
        }
    }
    
    /**
     * Folds the seven fields in declaration order with multiplier 31, starting from lastCount, and
     * int arithmetic wraps silently on overflow. For example, all fields equal to 1 gives 32, 993,
     * 30784, 954305, 29583456 and finally 917087137.
     */
    public int hashCode() {
        return (((((this.lastCount * 31 + this.tiktokUserCount) * 31 + this.aliUserCount) * 31 + this.videoCount) * 31 + this.aliUserLimit) * 31 + this.videoLimit) * 31 + this.cardLevel;
    }
    
    
    public String toString() {
        return "CheckDouPlusCountBean(lastCount=" + this.lastCount + ", tiktokUserCount=" + this.tiktokUserCount + ", aliUserCount=" + this.aliUserCount + ", videoCount=" + this.videoCount + ", aliUserLimit=" + this.aliUserLimit + ", videoLimit=" + this.videoLimit + ", cardLevel=" + this.cardLevel + ")";
    }
    
}
