/*
 * Serializable, immutable pair of user id and nickname with equality and hash over both.
 */
package app.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 淘宝用户
 */
public final class AliUserBean implements Serializable {
    @NonNull
    private final String uid;// 用户id
    @NonNull
    private final String nickname;// 用户昵称

    public AliUserBean(@NonNull String uid, @NonNull String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }

    @NonNull
    public final String getNickname() {
        return nickname;
    }

    @NonNull
    public final String getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof AliUserBean) {
            AliUserBean bean = (AliUserBean) other;
            if (Intrinsics.areEqual((Object) this.uid, (Object) bean.uid))
                if (Intrinsics.areEqual((Object) this.nickname, (Object) bean.nickname))
                    return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String field = this.uid;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.nickname;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AliUserBean(uid=" + this.uid + ", nickname=" + this.nickname + ")";
    }
}
