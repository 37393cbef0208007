package app.bean;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息列表页其他参数
 */
public final class MessageOtherParamsBean {
    /**
     * Boxed so that three states exist: true, false, or not given (null).
     */
    @Nullable
    private final Boolean isNew;

    public MessageOtherParamsBean(@Nullable Boolean isNew) {
        this.isNew = isNew;
    }

    @Nullable
    public final Boolean getIsNew() {
        return isNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // A null isNew equals only another null, never false.
        if (other instanceof MessageOtherParamsBean) {
            MessageOtherParamsBean bean = (MessageOtherParamsBean) other;
            if (Intrinsics.areEqual(this.isNew, bean.isNew))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0. Boolean's own hash is used for true and false.
        Boolean isNewValue = this.isNew;
        return isNewValue != null ? isNewValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MessageOtherParamsBean(isNew=" + this.isNew + ")";
    }
}
