/*
 * Holds an optional category bean, an optional filter bean and a tip string, with equality by
 * value. Any of the three fields may be null, and equals, hashCode and toString treat null as an
 * ordinary value. Two instances are equal exactly when all three fields are pairwise equal.
 */
package app.bean;

import app.bean.FilterConfig.CategoryBean;
import app.bean.FilterConfig.FilterBean;
import kotlin.jvm.internal.Intrinsics;

public final class GoodConfigOtherParams {
  private final CategoryBean categoryBean;
  private final FilterBean filterBean;
  private final String tips;

  public GoodConfigOtherParams(CategoryBean categoryBean, FilterBean filterBean, String tips) {
    this.categoryBean = categoryBean;
    this.filterBean = filterBean;
    this.tips = tips;
  }

  public final CategoryBean getCategoryBean() {
    return this.categoryBean;
  }

  public final FilterBean getFilterBean() {
    return this.filterBean;
  }

  public final String getTips() {
    return this.tips;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // The label printed is "GoodConfigOtherParamsBean", which differs from the class name.
    sb.append("GoodConfigOtherParamsBean(categoryBean=");
    sb.append(this.categoryBean);
    sb.append(", filterBean=");
    sb.append(this.filterBean);
    sb.append(", tips=");
    sb.append(this.tips);
    sb.append(")");
    return sb.toString();
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GoodConfigOtherParams) {
        GoodConfigOtherParams goodConfigOtherParams = (GoodConfigOtherParams) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two instances with all fields null are
        // equal.
        if (Intrinsics.areEqual((Object) this.categoryBean, (Object) goodConfigOtherParams.categoryBean) && Intrinsics.areEqual((Object) this.filterBean, (Object) goodConfigOtherParams.filterBean) && Intrinsics.areEqual((Object) this.tips, (Object) goodConfigOtherParams.tips)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order with multiplier 31, null contributing 0; an instance
   * with all fields null hashes to 0.
   */
  public final int hashCode() {
    CategoryBean categoryBean = this.categoryBean;
    int tipsHash = 0;
    int result = (categoryBean != null ? categoryBean.hashCode() : 0) * 31;
    FilterBean filterBean = this.filterBean;
    result = (result + (filterBean != null ? filterBean.hashCode() : 0)) * 31;
    String tips = this.tips;
    if (tips != null) {
      tipsHash = tips.hashCode();
    }
    return result + tipsHash;
  }
}
