/*
 * Immutable data for a dialog: a title, content, a background image URL and two DialogButton
 * values. All of them are compared, hashed and printed field by field.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹框数据
 */
public final class DialogBean {

    private final String title;
    private final String content;
    private final String bgUrl;
    private final DialogButton cancelButton;
    private final DialogButton actionButton;

    /**
     * The constructor stores all five arguments without checks, so any of them may be null. Null
     * fields compare equal to each other and hash as 0.
     */
    public DialogBean(
            String title, 
            String content,
            String bgUrl, 
            DialogButton cancelButton,
            DialogButton actionButton
    ) {
        this.title = title;
        this.content = content;
        this.bgUrl = bgUrl;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
    }

    public final DialogButton getActionButton() {
        return this.actionButton;
    }

    public final String getBgUrl() {
        return this.bgUrl;
    }

    public final DialogButton getCancelButton() {
        return this.cancelButton;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and other classes. The class is final, so no subclass can make
        // equals asymmetric.
        if (!(other instanceof DialogBean)) return false;

        DialogBean that = (DialogBean) other;
        // Intrinsics.areEqual is a null-safe equals. Two dialogs match only when all five fields
        // match, and the buttons are compared by DialogButton's own equals.
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(content, that.content)
                && Intrinsics.areEqual(bgUrl, that.bgUrl)
                && Intrinsics.areEqual(cancelButton, that.cancelButton)
                && Intrinsics.areEqual(actionButton, that.actionButton);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal dialogs always share a hash. Adding a
        // field to one method without the other breaks that rule.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (bgUrl != null ? bgUrl.hashCode() : 0);
        result = 31 * result + (cancelButton != null ? cancelButton.hashCode() : 0);
        result = 31 * result + (actionButton != null ? actionButton.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DialogBean(" +
                "title=" + title +
                ", content=" + content +
                ", bgUrl=" + bgUrl +
                ", cancelButton=" + cancelButton +
                ", actionButton=" + actionButton +
                ")";
    }
}
