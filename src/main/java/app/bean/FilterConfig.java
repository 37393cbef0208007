/*
 * Pairs the category list with the rank list of the hot-goods header and keeps both lists as
 * given. CategoryBean and FilterBean add nothing to OptionBean but their type. That keeps the two
 * lists apart, and because OptionBean.equals compares classes, a category never equals a filter
 * with the same fields.
 */
package app.bean;

import java.util.List;

/**
 * The hot-goods header: category entries and rank (filter) entries (queryGoodsCat).
 */
public final class FilterConfig {
    private final List<CategoryBean> categories;
    private final List<FilterBean> filters;

    public FilterConfig(List<CategoryBean> categories, List<FilterBean> filters) {
        this.categories = categories;
        this.filters = filters;
    }

    public final List<CategoryBean> getCategories() {
        return this.categories;
    }

    public final List<FilterBean> getFilters() {
        return this.filters;
    }

    public static final class CategoryBean extends OptionBean {
        public CategoryBean(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }
    }

    public static final class FilterBean extends OptionBean {
        public FilterBean(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }
    }
}
