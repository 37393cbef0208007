/*
 * Stores the four server fields immutably and gives entries value semantics over all of them.
 * getText, getTitle and getName all return desc, so a screen may use any of the three. Two entries
 * are equal only when their runtime classes match and all four fields match, so entries of
 * different subclasses with the same fields stay distinct. hashCode hashes the same four fields
 * and so agrees with equals.
 */
package app.bean;

/**
 * One selectable entry of a server option list: {value, key, desc, default}. The request sends
 * key=value for the chosen entry; desc is the text shown for it.
 */
public class OptionBean {
    private final String value;
    private final String key;
    private final String desc;
    private final boolean isDefault;

    public OptionBean(String value, String key, String desc, boolean isDefault) {
        this.value = value;
        this.key = key;
        this.desc = desc;
        this.isDefault = isDefault;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final String getText() {
        return this.desc;
    }

    public final String getTitle() {
        return this.desc;
    }

    public final String getName() {
        return this.desc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        OptionBean that = (OptionBean) other;
        return this.isDefault == that.isDefault && java.util.Objects.equals(this.value, that.value)
                && java.util.Objects.equals(this.key, that.key) && java.util.Objects.equals(this.desc, that.desc);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.value, this.key, this.desc, this.isDefault);
    }
}
