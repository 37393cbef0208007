/*
 * Holds one user record: ids, nickname, avatar, a cookie string and an expiry flag kept as text.
 * Only expired can change after construction, through setExpired, which writes "true" or "false";
 * isExpired reads it back. The row mapper persists and restores all six fields, and equals and
 * hashCode cover all six including expired, so marking a user expired changes its hash.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户信息
 */
public final class TiktokUser {
    private final String dyUid;
    private final String dyUniqueId;
    private final String nickname;
    private final String avatar;
    private final String cookie;
    /**
     * Not final so setExpired can update it; the constructor rejects null, and any value other
     * than exactly "true" counts as not expired.
     */
    private String expired;

    public TiktokUser(String dyUid, String dyUniqueId, String nickname, String avatar, String cookie, String expired) {
        Intrinsics.checkParameterIsNotNull(dyUid, "dyUid");
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        Intrinsics.checkParameterIsNotNull(expired, "expired");
        this.dyUid = dyUid;
        this.dyUniqueId = dyUniqueId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.cookie = cookie;
        this.expired = expired;
    }

    public final String getAvatar() {
        return avatar;
    }

    /**
     * Takes a boolean but stores text, so the value stays in the string form that toValues writes
     * and fromCursor reads back.
     */
    public final void setExpired(boolean expired) {
        this.expired = expired ? "true" : "false";
    }

    public final String getCookie() {
        return cookie;
    }

    public final String getDyUid() {
        return dyUid;
    }

    public final String getDyUniqueId() {
        return dyUniqueId;
    }

    public final String getExpired() {
        return expired;
    }

    public final String getNickname() {
        return nickname;
    }

    /**
     * Exact, case-sensitive comparison: "TRUE" or "1" read as not expired.
     */
    public final boolean isExpired() {
        return Intrinsics.areEqual((Object) expired, (Object) "true");
    }

    public boolean equals(Object params) {
        if (this == params) return true;
        if (params instanceof TiktokUser) {
            TiktokUser other = (TiktokUser) params;
            if (Intrinsics.areEqual((Object) dyUid, (Object) other.dyUid))
                if (Intrinsics.areEqual((Object) dyUniqueId, (Object) other.dyUniqueId))
                    if (Intrinsics.areEqual((Object) nickname, (Object) other.nickname))
                        if (Intrinsics.areEqual((Object) avatar, (Object) other.avatar))
                            if (Intrinsics.areEqual((Object) cookie, (Object) other.cookie))
                                if (Intrinsics.areEqual((Object) expired, (Object) other.expired))
                                    return true;
        }
        return false;
    }

    /**
     * Standard 31-based fold of all six fields; because expired is mutable, a user whose flag
     * changes while held in a hash-based set or map will no longer be found there.
     */
    public int hashCode() {
        int result = dyUid != null ? dyUid.hashCode() : 0;
        result = 31 * result + (dyUniqueId != null ? dyUniqueId.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (cookie != null ? cookie.hashCode() : 0);
        result = 31 * result + (expired != null ? expired.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TiktokUserBean(dyUid=" + this.dyUid + ", dyUniqueId=" + this.dyUniqueId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", cookie=" + this.cookie + ", expired=" + this.expired + ")";
    }
}
