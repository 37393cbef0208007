/*
 * Immutable product record: an id, image, title, current and market price strings, an array of
 * extra tips, a server category label with background and text color ints, coupon text and two
 * flags. The constructor refuses null for product_id, title, price and market_price; every other
 * reference field may be null. equals and hashCode cover all twelve fields in the same order, so
 * instances work as map keys and set members.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GoodData {
  private final int categoryBg;
  private final int categoryColor;
  private final String coupon;
  private final String image;
  private final boolean isMonitor;
  private final boolean isRank;
  private final String marketPrice;
  /**
   * Stored and returned as the same array object the constructor received, so changes made by a
   * caller through the getter show up in this instance and in its hashCode.
   */
  private final String[] otherTips;
  private final String price;
  private final String productId;
  private final String serverCategory;
  private final String title;

  /**
   * Prices are kept as strings, so no numeric parsing or validation happens here.
   */
  public GoodData(String product_id, String image, String title, String price, String market_price, String[] otherTips, String serverCategory, int categoryBg, int categoryColor, String coupon, boolean isMonitor, boolean isRank) {
    // Each check throws an exception naming the parameter when it is null; they run before any
    // field is assigned, so no half-built object is observed.
    Intrinsics.checkParameterIsNotNull(product_id, "product_id");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(price, "price");
    Intrinsics.checkParameterIsNotNull(market_price, "market_price");
    this.productId = product_id;
    this.image = image;
    this.title = title;
    this.price = price;
    this.marketPrice = market_price;
    this.otherTips = otherTips;
    this.serverCategory = serverCategory;
    this.categoryBg = categoryBg;
    this.categoryColor = categoryColor;
    this.coupon = coupon;
    this.isMonitor = isMonitor;
    this.isRank = isRank;
  }

  public final int getCategoryBg() {
    return this.categoryBg;
  }

  public final int getCategoryColor() {
    return this.categoryColor;
  }

  public final String getCoupon() {
    return this.coupon;
  }

  public final String getImage() {
    return this.image;
  }

  public final String[] getOtherTips() {
    return this.otherTips;
  }

  public final String getPrice() {
    return this.price;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getServerCategory() {
    return this.serverCategory;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isMonitor() {
    return this.isMonitor;
  }

  public final boolean isRank() {
    return this.isRank;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GoodDataBean(product_id=");
    sb.append(this.productId);
    sb.append(", image=");
    sb.append(this.image);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", price=");
    sb.append(this.price);
    sb.append(", market_price=");
    sb.append(this.marketPrice);
    sb.append(", otherTips=");
    // Arrays.toString prints the tip contents, e.g. "[a, b]", instead of the array's identity.
    sb.append(Arrays.toString(this.otherTips));
    sb.append(", serverCategory=");
    sb.append(this.serverCategory);
    sb.append(", categoryBg=");
    sb.append(this.categoryBg);
    sb.append(", categoryColor=");
    sb.append(this.categoryColor);
    sb.append(", coupon=");
    sb.append(this.coupon);
    sb.append(", isMonitor=");
    sb.append(this.isMonitor);
    sb.append(", isRank=");
    sb.append(this.isRank);
    sb.append(")");
    return sb.toString();
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GoodData) {
        GoodData goodData = (GoodData) obj;
        // otherTips goes through areEqual, which uses the array's own equals and therefore
        // identity: two instances holding different arrays with the same contents are not equal.
        if (Intrinsics.areEqual((Object) this.productId, (Object) goodData.productId) && Intrinsics.areEqual((Object) this.image, (Object) goodData.image) && Intrinsics.areEqual((Object) this.title, (Object) goodData.title) && Intrinsics.areEqual((Object) this.price, (Object) goodData.price) && Intrinsics.areEqual((Object) this.marketPrice, (Object) goodData.marketPrice) && Intrinsics.areEqual((Object) this.otherTips, (Object) goodData.otherTips) && Intrinsics.areEqual((Object) this.serverCategory, (Object) goodData.serverCategory)) {
          // Primitive fields are compared with == after the reference fields have matched.
          if (this.categoryBg == goodData.categoryBg) {
            if (this.categoryColor == goodData.categoryColor && Intrinsics.areEqual((Object) this.coupon, (Object) goodData.coupon)) {
              if (this.isMonitor == goodData.isMonitor) {
                if (this.isRank == goodData.isRank) {
                  return true;
                }
                return false;
              }
              return false;
            }
            return false;
          }
        }
        // Reached when any reference field differs; the nested returns cover mismatches in the
        // later primitive fields.
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Polynomial hash with multiplier 31 over the fields in declaration order; each null reference
   * contributes 0.
   */
  public final int hashCode() {
    String productId = this.productId;
    int couponHash = 0;
    int result = (productId != null ? productId.hashCode() : 0) * 31;
    String image = this.image;
    result = (result + (image != null ? image.hashCode() : 0)) * 31;
    String title = this.title;
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    String price = this.price;
    result = (result + (price != null ? price.hashCode() : 0)) * 31;
    String marketPrice = this.marketPrice;
    result = (result + (marketPrice != null ? marketPrice.hashCode() : 0)) * 31;
    String[] otherTips = this.otherTips;
    // Arrays.hashCode hashes the tip contents, so arrays that equals treats as different can still
    // hash alike, which is allowed.
    result = (result + (otherTips != null ? Arrays.hashCode(otherTips) : 0)) * 31;
    String serverCategory = this.serverCategory;
    // The two color ints are added directly; int arithmetic wraps on overflow, which is harmless
    // for a hash.
    result = (((((result + (serverCategory != null ? serverCategory.hashCode() : 0)) * 31) + this.categoryBg) * 31) + this.categoryColor) * 31;
    String coupon = this.coupon;
    if (coupon != null) {
      couponHash = coupon.hashCode();
    }
    result = (result + couponHash) * 31;
    boolean isMonitor = this.isMonitor;
    // Each flag adds 1 when true and 0 when false; the last term is not multiplied by 31.
    return ((result + (isMonitor ? 1 : 0)) * 31) + (this.isRank ? 1 : 0);
  }
}
