/*
 * Immutable pair of a success flag and a non-null code string. equals and hashCode combine both,
 * so a failed result and a successful one with the same code are different values.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

/**
 * 微信登录CODE实体类
 */

public final class WxLoginCodeBean {

    private final boolean isSuccess;
    @NotNull
    private final String code;

    public WxLoginCodeBean(boolean isSuccess, @NotNull String code) {
        this.isSuccess = isSuccess;
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final boolean getIsSuccess() {
        return this.isSuccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WxLoginCodeBean)) {
            return false;
        }
        WxLoginCodeBean other = (WxLoginCodeBean) o;
        return isSuccess == other.isSuccess && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        // The flag seeds the hash as 1 or 0, and the code is then folded in with multiplier 31.
        int result = isSuccess ? 1 : 0;
        result = result * 31 + Objects.hashCode(code);
        return result;
    }

    @Override
    public String toString() {
        return "WxLoginCodeBean(isSuccess=" + isSuccess + ", code=" + code + ")";
    }

}
