/*
 * Immutable bill entry of title, price and time, all required non-null strings, with value
 * equality over the three.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class BillDataBean {
    private final String title;
    private final String price;
    private final String time;

    /**
     * Each argument is checked in order and the first null throws, so BillDataParser checks all
     * three keys before calling this.
     */
    public BillDataBean(String title, String price, String time) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(time, "time");
        this.title = title;
        this.price = price;
        this.time = time;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BillDataBean) {
                BillDataBean billDataBean = (BillDataBean) obj;
                // A field-by-field comparison; price is kept as text, so "1.0" and "1" are not
                // equal.
                return Intrinsics.areEqual(this.title, billDataBean.title) && Intrinsics.areEqual(this.price, billDataBean.price) && Intrinsics.areEqual(this.time, billDataBean.time);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String titleValue = this.title;
        int i = 0;
        // Computes 31 * (31 * hash(title) + hash(price)) + hash(time), over the same fields and
        // order that equals compares.
        int hashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String priceValue = this.price;
        int result = (hashCode + (priceValue != null ? priceValue.hashCode() : 0)) * 31;
        String timeValue = this.time;
        if (timeValue != null) {
            i = timeValue.hashCode();
        }
        return result + i;
    }

    public String toString() {
        return "BillDataBean(title=" + this.title + ", price=" + this.price + ", time=" + this.time + ")";
    }
}
