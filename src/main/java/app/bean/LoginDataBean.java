/*
 * Immutable record of a phone number and two session identifiers, all nullable, produced by
 * LoginDataParser. equals, hashCode and toString cover all three fields, so printing the bean
 * writes out the identifiers.
 */
package app.bean;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * 登录数据实体类
 */

public final class LoginDataBean {

    /**
     * When built by LoginDataParser this is never null, because a missing number becomes the empty
     * string.
     */
    @Nullable
    private final String phoneNumber;
    @Nullable
    private final String pSid;
    @Nullable
    private final String sid;

    public LoginDataBean(@Nullable String phoneNumber, @Nullable String pSid, @Nullable String sid) {
        this.phoneNumber = phoneNumber;
        this.pSid = pSid;
        this.sid = sid;
    }

    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Nullable
    public final String getPSid() {
        return this.pSid;
    }

    @Nullable
    public final String getSid() {
        return this.sid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginDataBean)) {
            return false;
        }
        LoginDataBean other = (LoginDataBean) o;
        return Objects.equals(phoneNumber, other.phoneNumber) && Objects.equals(pSid, other.pSid)
                && Objects.equals(sid, other.sid);
    }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order with multiplier 31; a null field
        // contributes 0.
        int result = Objects.hashCode(phoneNumber);
        result = result * 31 + Objects.hashCode(pSid);
        result = result * 31 + Objects.hashCode(sid);
        return result;
    }

    @Override
    public String toString() {
        return "LoginDataBean(phoneNumber=" + phoneNumber + ", pSid=" + pSid + ", sid=" + sid + ")";
    }

}
