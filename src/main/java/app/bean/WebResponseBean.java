/*
 * Immutable wrapper for one nullable response string; equality, hashing and toString all use that
 * string. Two wrappers of null are therefore equal and both print responseStr=null.
 */
package app.bean;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * 网页接口响应实体类
 */

public final class WebResponseBean {

    @Nullable
    private final String responseStr;

    public WebResponseBean(@Nullable String responseStr) {
        this.responseStr = responseStr;
    }

    @Nullable
    public final String getResponseStr() {
        return this.responseStr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebResponseBean)) {
            return false;
        }
        WebResponseBean other = (WebResponseBean) o;
        return Objects.equals(responseStr, other.responseStr);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(responseStr);
    }

    @Override
    public String toString() {
        return "WebResponseBean(responseStr=" + responseStr + ")";
    }
}
