/*
 * Holds one sold item's order, built by AliOrderFactory from a JSON object: image link, title,
 * channel, status text with its two colors, and price, commission and time strings as given. Every
 * value is set once in the constructor and read back through getters. equals, hashCode and
 * toString cover all eleven fields in declaration order, so the class behaves as a value type in
 * sets, maps and list comparisons.
 */
package app.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品销售信息
 */
public final class AliOrderBean {
    @NonNull
    private final String pic;// 图片链接
    @NonNull
    private final String productTitle;// 商品标题
    @NonNull
    private final String productChannel;// 商品频道
    @Nullable
    private final String productStatus;// 订单状态
    /**
     * Packed color int for the status text; AliOrderFactory stores white here when the JSON has no
     * parsable color.
     */
    private final int productStatusColor;// 订单状态文字颜色
    @ColorInt
    private final int productStatusBgColor;// 订单状态背景颜色
    /**
     * Price, commission ratio and reward are display strings, not numbers, so no parsing or
     * rounding happens in this class; the factory stores "--" when the JSON lacks them.
     */
    @NonNull
    private final String pay;// 支付价格
    @NonNull
    private final String commissionRatio;// 佣金比例
    @NonNull
    private final String estimateCommission;// 预计奖励
    @NonNull
    private final String considerTime;// 确认收货时间
    @NonNull
    private final String payTime;// 下单时间

    /**
     * Argument order matters: the two ints are text color then background color, and the strings
     * follow the field order. Swapping same-typed arguments still compiles but shows the wrong
     * value.
     */
    public AliOrderBean(@NonNull String pic, @NonNull String productTitle,
                        @NonNull String productChannel, @Nullable String productStatus,
                        int productStatusColor, int productStatusBgColor,
                        @NonNull String pay, @NonNull String commissionRatio,
                        @NonNull String estimateCommission, @NonNull String considerTime,
                        @NonNull String payTime) {
        this.pic = pic;
        this.productTitle = productTitle;
        this.productChannel = productChannel;
        this.productStatus = productStatus;
        this.productStatusColor = productStatusColor;
        this.productStatusBgColor = productStatusBgColor;
        this.pay = pay;
        this.commissionRatio = commissionRatio;
        this.estimateCommission = estimateCommission;
        this.considerTime = considerTime;
        this.payTime = payTime;
    }

    @NonNull
    public final String getCommissionRatio() {
        return commissionRatio;
    }

    @NonNull
    public final String getConsiderTime() {
        return considerTime;
    }

    @NonNull
    public final String getEstimateCommission() {
        return estimateCommission;
    }

    @NonNull
    public final String getPay() {
        return pay;
    }

    @NonNull
    public final String getPayTime() {
        return payTime;
    }

    @NonNull
    public final String getPic() {
        return pic;
    }

    @NonNull
    public final String getProductChannel() {
        return productChannel;
    }

    /**
     * Only the status text may be null; every other string getter returns a value the factory
     * guaranteed or defaulted.
     */
    @Nullable
    public final String getProductStatus() {
        return productStatus;
    }

    public final int getProductStatusBgColor() {
        return productStatusBgColor;
    }

    public final int getProductStatusColor() {
        return productStatusColor;
    }

    @NonNull
    public final String getProductTitle() {
        return productTitle;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference; strings use
     * null-tolerant equality and the two colors are compared as plain ints.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof AliOrderBean) {
            AliOrderBean bean = (AliOrderBean) other;
            if (Intrinsics.areEqual((Object) this.pic, (Object) bean.pic))
                if (Intrinsics.areEqual((Object) this.productTitle, (Object) bean.productTitle))
                    if (Intrinsics.areEqual((Object) this.productChannel, (Object) bean.productChannel))
                        if (Intrinsics.areEqual((Object) this.productStatus, (Object) bean.productStatus))
                            if (this.productStatusColor == bean.productStatusColor)
                                if (this.productStatusBgColor == bean.productStatusBgColor)
                                    if (Intrinsics.areEqual((Object) this.pay, (Object) bean.pay))
                                        if (Intrinsics.areEqual((Object) this.commissionRatio, (Object) bean.commissionRatio))
                                            if (Intrinsics.areEqual((Object) this.estimateCommission, (Object) bean.estimateCommission))
                                                if (Intrinsics.areEqual((Object) this.considerTime, (Object) bean.considerTime))
                                                    if (Intrinsics.areEqual((Object) this.payTime, (Object) bean.payTime))
                                                        return true;
        }
        return false;
    }

    /**
     * Builds the usual 31-multiplier polynomial over all eleven fields in the same order as
     * equals, with null strings counting as 0, so beans that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String field = this.pic;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.productTitle;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.productChannel;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.productStatus;
        // Folds in the status, then the text color, then the background color in one expression;
        // each int color is added as is before the next multiply by 31.
        result = (((((result + (field != null ? field.hashCode() : 0)) * 31 + this.productStatusColor) * 31) + this.productStatusBgColor) * 31);
        field = this.pay;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.commissionRatio;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.estimateCommission;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.considerTime;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.payTime;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AliOrderBean(pic=" + this.pic + ", productTitle=" + this.productTitle + ", productChannel=" + this.productChannel + ", productStatus=" + this.productStatus + ", productStatusColor=" + this.productStatusColor + ", productStatusBgColor=" + this.productStatusBgColor + ", pay=" + this.pay + ", commissionRatio=" + this.commissionRatio + ", estimateCommission=" + this.estimateCommission + ", considerTime=" + this.considerTime + ", payTime=" + this.payTime + ")";
    }
}
