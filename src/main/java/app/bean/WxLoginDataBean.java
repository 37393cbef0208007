/*
 * Immutable login result with a required uid and nick and an optional pSid, filled by
 * WxLoginDataParser. Equality, hashing and toString use all three fields.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * 微信登录数据实体类
 */

public final class WxLoginDataBean {

    @NotNull
    private final String uid;
    /**
     * The only nullable field, because the parser builds the bean even when the response has no
     * "pSid".
     */
    @Nullable
    private final String pSid;
    @NotNull
    private final String nick;

    public WxLoginDataBean(@NotNull String uid, @Nullable String pSid, @NotNull String nick) {
        this.uid = uid;
        this.pSid = pSid;
        this.nick = nick;
    }

    @NotNull
    public final String getNick() {
        return this.nick;
    }

    @Nullable
    public final String getPSid() {
        return this.pSid;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WxLoginDataBean)) {
            return false;
        }
        WxLoginDataBean other = (WxLoginDataBean) o;
        return Objects.equals(uid, other.uid) && Objects.equals(pSid, other.pSid)
                && Objects.equals(nick, other.nick);
    }

    @Override
    public int hashCode() {
        // Folds uid, pSid and nick in order with multiplier 31; a null pSid contributes 0.
        int result = Objects.hashCode(uid);
        result = result * 31 + Objects.hashCode(pSid);
        result = result * 31 + Objects.hashCode(nick);
        return result;
    }

    @Override
    public String toString() {
        return "WxLoginDataBean(uid=" + uid + ", pSid=" + pSid + ", nick=" + nick + ")";
    }

}
