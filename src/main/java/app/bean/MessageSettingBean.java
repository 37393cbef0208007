/*
 * Immutable pair of notification switches, one for dialog reminders and one for phone
 * notifications, compared and hashed by both flags.
 */
package app.bean;

/**
 * 消息设置给过
 */
public final class MessageSettingBean {
    /**
     * Both switches are primitives, so unlike MessageSettingOtherParamsBean there is no unknown
     * state; the factory returns null for JSON that lacks either key.
     */
    private final boolean allowDialogRemind;// 是否允许弹窗提醒
    private final boolean allowPushRemind;// 是否允许手机通知

    public MessageSettingBean(boolean allowDialogRemind, boolean allowPushRemind) {
        this.allowDialogRemind = allowDialogRemind;
        this.allowPushRemind = allowPushRemind;
    }

    public final boolean isAllowDialogRemind() {
        return allowDialogRemind;
    }

    public final boolean isAllowPushRemind() {
        return allowPushRemind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MessageSettingBean) {
            MessageSettingBean bean = (MessageSettingBean) other;
            if (this.allowDialogRemind == bean.allowDialogRemind)
                if (this.allowPushRemind == bean.allowPushRemind)
                    return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int dialogFlag = this.allowDialogRemind ? 1 : 0;
        int result = dialogFlag;
        if (dialogFlag != 0 )
            result = 1;
        result *= 31;
        boolean pushFlag = this.allowPushRemind;
        return result + (pushFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MessageSettingBean(allowDialogRemind=" + this.allowDialogRemind + ", allowPushRemind=" + this.allowPushRemind + ")";
    }
}
