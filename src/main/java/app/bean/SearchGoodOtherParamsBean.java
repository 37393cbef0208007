/*
 * Holds the selected search option, possibly null, and the isDesc flag, with value equality over
 * both.
 */
package app.bean;

import app.bean.SearchGoodDataBean.SearchGoodOptionBean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchGoodOtherParamsBean {
    private final SearchGoodOptionBean selectBean;
    private final boolean isDesc;

    public SearchGoodOtherParamsBean(SearchGoodOptionBean searchGoodOptionBean, boolean isDesc) {
        this.selectBean = searchGoodOptionBean;
        this.isDesc = isDesc;
    }

    public  SearchGoodOtherParamsBean(SearchGoodOptionBean searchGoodOptionBean, boolean isDesc, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask replaces the option with null and bit 2 replaces isDesc with true;
        // marker is not read.
        this((defaultsMask & 1) != 0 ? null : searchGoodOptionBean, (defaultsMask & 2) != 0 ? true : isDesc);
    }

    public final SearchGoodOptionBean getSelectBean() {
        return this.selectBean;
    }

    public final boolean isDesc() {
        return this.isDesc;
    }

    public final String toString() {
        return "SearchGoodOtherParamsBean(selectBean=" + this.selectBean + ", isDesc=" + this.isDesc + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchGoodOtherParamsBean) {
                SearchGoodOtherParamsBean searchGoodOtherParamsBean = (SearchGoodOtherParamsBean) obj;
                return Intrinsics.areEqual(this.selectBean, searchGoodOtherParamsBean.selectBean) && this.isDesc == searchGoodOtherParamsBean.isDesc;
            }
            return false;
        }
        return true;
    }

    public SearchGoodOtherParamsBean() {
        // Mask 3 sets both bits, so the false argument is overridden and the no-arg bean has a
        // null option with isDesc true.
        this(null, false, 3, null);
    }

    @Override
    public int hashCode() {
        SearchGoodOptionBean searchGoodOptionBean = this.selectBean;
        // Computes 31 * option hash (0 for null) plus 1 or 0 for isDesc, so the no-arg bean hashes
        // to 1.
        int hashCode = (searchGoodOptionBean != null ? searchGoodOptionBean.hashCode() : 0) * 31;
        boolean desc = this.isDesc;
        return hashCode + (desc ? 1 : 0);
    }
}
