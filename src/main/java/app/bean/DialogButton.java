/*
 * Immutable description of one dialog button: a required label, a text colour, a start colour, an
 * optional end colour, an onlyBound flag and optional scheme, uuid and action strings. parseButton
 * builds instances from JSON, and since every field is final with no setters they are only read
 * afterwards. equals and hashCode cover all eight fields in declaration order, so two buttons
 * parsed from identical JSON compare equal and can serve as map keys.
 */
package app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按钮
 */
public final class DialogButton {
    /**
     * Required label; the constructor rejects null here, while the other reference fields
     * (endColor, scheme, uuid, action) may be null.
     */
    private final String text;
    private final int textColor;
    private final boolean onlyBound;
    private final int startColor;
    /**
     * Boxed so a missing end colour can be null, unlike textColor and startColor, which are always
     * set.
     */
    private final Integer endColor;
    private final String scheme;
    private final String uuid;
    private final String action;

    public DialogButton(String text, int textColor, boolean onlyBound, int startColor, Integer endColor, String scheme, String uuid, String action) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
        this.textColor = textColor;
        this.onlyBound = onlyBound;
        this.startColor = startColor;
        this.endColor = endColor;
        this.scheme = scheme;
        this.uuid = uuid;
        this.action = action;
    }

    /**
     * Bit-mask constructor: bit 64 replaces uuid with null and bit 128 replaces action with null,
     * whatever was passed; other bits and the marker are ignored. For example, mask 192 yields a
     * button with neither uuid nor action, and mask 0 keeps both.
     */
    public DialogButton(String text, int textColor, boolean onlyBound, int startColor, Integer endColor, String scheme, String uuid, String action, int mask, DefaultConstructorMarker marker) {
        this(text, textColor, onlyBound, startColor, endColor, scheme, (mask & 64) != 0 ? null : uuid, (mask & 128) != 0 ? null : action);
    }

    public final String getAction() {
        return this.action;
    }

    public final Integer getEndColor() {
        return this.endColor;
    }

    public final boolean isOnlyBound() {
        return this.onlyBound;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final int getStartColor() {
        return this.startColor;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Equal when the other object is a DialogButton whose eight fields all match; reference
     * fields, including the boxed endColor, are compared null-safely, so two null end colours
     * count as equal.
     */
    public boolean equals(Object params) {
        if (this != params) {
            if (params instanceof DialogButton) {
                DialogButton other = (DialogButton)params;
                if (Intrinsics.areEqual((Object)this.text, (Object)other.text)) {
                    byte isEqual;
                    // The labeled block lets any mismatch fall through to isEqual = 0, while a
                    // full match breaks out with 1.
                    compare: {
                        if (this.textColor == other.textColor) {
                            if (this.onlyBound == other.onlyBound) {
                                byte sameStartColor;
                                if (this.startColor == other.startColor) {
                                    sameStartColor = 1;
                                } else {
                                    sameStartColor = 0;
                                }

                                if (sameStartColor != 0 && Intrinsics.areEqual(this.endColor, other.endColor) && Intrinsics.areEqual((Object)this.scheme, (Object)other.scheme) && Intrinsics.areEqual((Object)this.uuid, (Object)other.uuid) && Intrinsics.areEqual((Object)this.action, (Object)other.action)) {
                                    isEqual = 1;
                                    break compare;
                                }
                            }
                        }

                        isEqual = 0;
                    }

                    if (isEqual != 0) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order as result = result * 31 + field hash, with null fields
     * hashing to 0 and onlyBound to 1 or 0, covering exactly the fields equals compares.
     */
    public int hashCode() {
        String field = this.text;
        int actionHash = 0;
        int result;
        if (field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        result = (result * 31 + this.textColor) * 31;
        int partial = this.onlyBound ? 1 : 0;

        partial = (result + partial) * 31 + this.startColor;
        Integer endColor = this.endColor;
        if (endColor != null) {
            result = endColor.hashCode();
        } else {
            result = 0;
        }

        result = (partial * 31 + result) * 31;
        field = this.scheme;
        if (field != null) {
            partial = field.hashCode();
        } else {
            partial = 0;
        }

        partial = (result + partial) * 31;
        field = this.uuid;
        if (field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        result = (partial + result) * 31;
        String action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }

        return result + actionHash;
    }

    /**
     * action is swapped for the literal "null" explicitly; the other fields rely on
     * StringBuilder.append printing null the same way.
     */
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("DialogButtonBean(text=").append(this.text).append(", textColor=").append(this.textColor).append(", onlyBound=").append(this.onlyBound).append(", startColor=").append(this.startColor).append(", endColor=").append(this.endColor).append(", scheme=").append(this.scheme).append(", uuid=").append(this.uuid).append(", action=");
        String action = this.action;
        if (action == null) {
            action = "null";
        }

        return builder.append(action).append(")").toString();
    }
}
