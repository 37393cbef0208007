/*
 * A pair of ints, lastCount and cardLevel, with value equality; only lastCount has a getter.
 */
package app.bean;

public final class CheckCountBean {
    private final int cardLevel;
    private final int lastCount;

    /**
     * Argument order is lastCount then cardLevel, the reverse of the field declarations.
     */
    public CheckCountBean(int lastCount, int cardLevel) {
        this.lastCount = lastCount;
        this.cardLevel = cardLevel;
    }

    public final int getLastCount() {
        return this.lastCount;
    }

    public int hashCode() {
        // Example: lastCount 2 and cardLevel 1 give 2 * 31 + 1 = 63.
        return (this.lastCount * 31) + this.cardLevel;
    }

    public String toString() {
        return "CheckCountBean(lastCount=" + this.lastCount + ", cardLevel=" + this.cardLevel + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckCountBean) {
                CheckCountBean checkCountBean = (CheckCountBean) obj;
                return this.lastCount == checkCountBean.lastCount && this.cardLevel == checkCountBean.cardLevel;
            }
            return false;
        }
        return true;
    }
}
