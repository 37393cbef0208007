/*
 * Carries the two notification switches as nullable Booleans so that each may be left unset;
 * equality and hash treat null as a value of its own.
 */
package app.bean;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSettingOtherParamsBean {
    /**
     * Null leaves this switch unspecified, a state MessageSettingBean cannot express.
     */
    @Nullable
    private final Boolean allowDialogRemind;
    @Nullable
    private final Boolean allowPushRemind;

    public MessageSettingOtherParamsBean(@Nullable Boolean allowDialogRemind, @Nullable Boolean allowPushRemind) {
        this.allowDialogRemind = allowDialogRemind;
        this.allowPushRemind = allowPushRemind;
    }

    @Nullable
    public final Boolean getAllowDialogRemind() {
        return allowDialogRemind;
    }

    @Nullable
    public final Boolean getAllowPushRemind() {
        return allowPushRemind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MessageSettingOtherParamsBean) {
            MessageSettingOtherParamsBean bean = (MessageSettingOtherParamsBean) other;
            if (Intrinsics.areEqual(this.allowDialogRemind, bean.allowDialogRemind))
                if (Intrinsics.areEqual(this.allowPushRemind, bean.allowPushRemind))
                    return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean field = this.allowDialogRemind;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.allowPushRemind;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageSettingOtherParamsBean(allowDialogRemind=" + this.allowDialogRemind + ", allowPushRemind=" + this.allowPushRemind + ")";
    }
}
