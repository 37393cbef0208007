/*
 * Adds nothing to OptionBean; it is left open so the rank header can subclass it.
 */
package app.bean;

/**
 * One anchor category of the rank page (queryUserCat).
 */
public class MonitorOption extends OptionBean {
    public MonitorOption(String value, String key, String desc, boolean isDefault) {
        super(value, key, desc, isDefault);
    }
}
