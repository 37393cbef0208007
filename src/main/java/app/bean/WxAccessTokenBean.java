/*
 * Immutable, Serializable holder for the union id, access token and open id from an access-token
 * response, all non-null. WxAccessTokenParser builds it only when all three keys are present.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.Objects;

/**
 * 获取用户授权AccessToken响应实体类
 */

public final class WxAccessTokenBean implements Serializable {

    /**
     * Has no getter; this field is reached only through equals, hashCode and toString.
     */
    @NotNull
    private final String unionId;
    @NotNull
    private final String accessToken;
    @NotNull
    private final String openid;

    public WxAccessTokenBean(@NotNull String unionId, @NotNull String accessToken, @NotNull String openid) {
        this.unionId = unionId;
        this.accessToken = accessToken;
        this.openid = openid;
    }

    @NotNull
    public final String getAccessToken() {
        return this.accessToken;
    }

    @NotNull
    public final String getOpenid() {
        return this.openid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WxAccessTokenBean)) {
            return false;
        }
        WxAccessTokenBean other = (WxAccessTokenBean) o;
        return Objects.equals(unionId, other.unionId) && Objects.equals(accessToken, other.accessToken)
                && Objects.equals(openid, other.openid);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(unionId);
        result = result * 31 + Objects.hashCode(accessToken);
        result = result * 31 + Objects.hashCode(openid);
        return result;
    }

    @Override
    public String toString() {
        // The access token appears here in plain text, so logging the bean writes out the token.
        return "WxAccessTokenBean(unionId=" + unionId + ", accessToken=" + accessToken + ", openid=" + openid + ")";
    }
}
