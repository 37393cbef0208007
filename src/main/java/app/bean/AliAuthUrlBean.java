/*
 * Immutable holder for a single non-null URL string, with equality and hashing based only on that
 * string. AliAuthUrlParser returns null instead of building one when the URL is absent, so a bean
 * never holds a null URL.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

/**
 * 阿里巴巴授权地址实体类
 */

public final class AliAuthUrlBean {

    @NotNull
    private final String url;

    public AliAuthUrlBean(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliAuthUrlBean)) {
            return false;
        }
        AliAuthUrlBean other = (AliAuthUrlBean) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "AliAuthUrlBean(url=" + url + ")";
    }
}
