/*
 * Immutable holder of one optional nickname with value equality, so two instances are equal
 * exactly when their nicknames are equal or both null.
 */
package app.bean;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AliMonitorOtherParamsBean {
    @Nullable
    private final String nickname;

    public AliMonitorOtherParamsBean(@Nullable String nickname) {
        this.nickname = nickname;
    }

    @Nullable
    public final String getNickname() {
        return nickname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof AliMonitorOtherParamsBean) {
            AliMonitorOtherParamsBean bean = (AliMonitorOtherParamsBean) other;
            // Intrinsics.areEqual treats two nulls as equal, so two beans without a nickname
            // compare equal.
            if (Intrinsics.areEqual((Object) this.nickname, (Object) bean.nickname))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String nicknameValue = this.nickname;
        // A null nickname hashes to 0, which keeps the hash consistent with the null-tolerant
        // equals.
        return nicknameValue != null ? nicknameValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AliMonitorOtherParamsBean(nickname=" + this.nickname + ")";
    }
}
