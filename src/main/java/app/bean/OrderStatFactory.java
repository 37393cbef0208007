/*
 * Reads six order statistics from JSON as display strings into an OrderStatBean and replaces each
 * absent key with "--", so only a null object returns null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class OrderStatFactory {
    public static final OrderStatBean parseOrderStat(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        String order = jsonObject.getString("order");
        if (order==null)
            order = "--";
        String effectiveOrder = jsonObject.getString("effectiveOrder");
        if (effectiveOrder==null)
            effectiveOrder = "--";
        String invalidOrder = jsonObject.getString("invalidOrder");
        if (invalidOrder==null)
            invalidOrder = "--";
        String orderIncome = jsonObject.getString("orderIncome");
        if (orderIncome==null)
            orderIncome = "--";
        String effectiveOrderIncome = jsonObject.getString("effectiveOrderIncome");
        if (effectiveOrderIncome==null)
            effectiveOrderIncome = "--";
        String invalidOrderIncome = jsonObject.getString("invalidOrderIncome");
        if (invalidOrderIncome==null)
            invalidOrderIncome = "--";
        // Argument order is order, effectiveOrder and invalidOrder, then the three matching income
        // values; all six are strings, so a swap would compile unnoticed.
        return new OrderStatBean(
                order,
                effectiveOrder,
                invalidOrder,
                orderIncome,
                effectiveOrderIncome,
                invalidOrderIncome
        );
    }
}
