/*
 * Keeps the anchor category list as given and exposes it under two names, getOptions and
 * getCategories. Inside this class the name MonitorOption means the nested subclass, which shadows
 * app.bean.MonitorOption, so the list type holds only nested entries.
 */
package app.bean;

import java.util.List;

/**
 * The rank page header: the anchor categories (queryUserCat).
 */
public final class MonitorOptionBean {
    private final List<MonitorOption> options;

    public MonitorOptionBean(List<MonitorOption> options) {
        this.options = options;
    }

    public final List<MonitorOption> getOptions() {
        return this.options;
    }

    public final List<MonitorOption> getCategories() {
        return this.options;
    }

    public static final class MonitorOption extends app.bean.MonitorOption {
        public MonitorOption(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }
    }
}
