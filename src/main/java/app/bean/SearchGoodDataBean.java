/*
 * Keeps the sort option list as given. SearchGoodOptionBean adds only getSelected, which is the
 * server's default flag under another name, so an option reads as selected exactly when the server
 * marked it default.
 */
package app.bean;

import java.util.List;

/**
 * The goods search header: the sort options (queryGoodsSortType).
 */
public final class SearchGoodDataBean {
    private final List<SearchGoodOptionBean> options;

    public SearchGoodDataBean(List<SearchGoodOptionBean> options) {
        this.options = options;
    }

    public final List<SearchGoodOptionBean> getOptions() {
        return this.options;
    }

    public static final class SearchGoodOptionBean extends OptionBean {
        public SearchGoodOptionBean(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }

        public final boolean getSelected() {
            return isDefault();
        }
    }
}
