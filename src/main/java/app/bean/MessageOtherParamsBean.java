/*
 * Wraps one optional read flag as a three-state Boolean, where null is distinct from both true and
 * false, with value equality.
 */
package app.bean;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息列表页其他参数
 */
public final class MessageOtherParamsBean {
    @Nullable
    private final Boolean isRead;

    public MessageOtherParamsBean(@Nullable Boolean isRead) {
        this.isRead = isRead;
    }

    @Nullable
    public final Boolean getIsRead() {
        return isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // A null isRead equals only another null, never false.
        if (other instanceof MessageOtherParamsBean) {
            MessageOtherParamsBean bean = (MessageOtherParamsBean) other;
            if (Intrinsics.areEqual(this.isRead, bean.isRead))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean isReadValue = this.isRead;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so each of
        // the three states hashes differently.
        return isReadValue != null ? isReadValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MessageOtherParamsBean(isRead=" + this.isRead + ")";
    }
}
