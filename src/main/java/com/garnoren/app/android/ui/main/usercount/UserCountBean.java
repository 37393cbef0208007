/*
 * Holds two immutable user counts, ali and tiktok, with value equality. Two beans are equal when
 * both counts match, and hashCode mixes the same two fields, so equal beans hash alike.
 */
package com.garnoren.app.android.ui.main.usercount;

public final class UserCountBean {
    private final int aliUserCount;
    private final int tiktokUserCount;

    public UserCountBean(int aliUserCount, int tiktokUserCount) {
        this.aliUserCount = aliUserCount;
        this.tiktokUserCount = tiktokUserCount;
    }

    public final int getAliUserCount() {
        return this.aliUserCount;
    }

    public final int getTiktokUserCount() {
        return this.tiktokUserCount;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise null or any other type gives false.
        if (this != other) {
            if (other instanceof UserCountBean) {
                UserCountBean bean = (UserCountBean) other;
                if (this.aliUserCount == bean.aliUserCount && this.tiktokUserCount == bean.tiktokUserCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is aliUserCount * 31 + tiktokUserCount. For example, counts 2 and 5 give 67,
        // and large counts wrap on int overflow without error.
        byte prime = 31;
        int result = this.aliUserCount;
        result = result * prime + this.tiktokUserCount;
        return result;
    }

    @Override
    public String toString() {
        return "CheckUserCountBean(aliUserCount=" + this.aliUserCount + ", tiktokUserCount=" + this.tiktokUserCount + ")";
    }
}
