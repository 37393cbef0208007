/*
 * Builds a SummaryBean for a video from a JSON summary object. Each missing text field becomes
 * "--", and a negative flag is derived from the ratio text. It returns null only when the object
 * itself is null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import kotlin.text.StringsKt;

public final class SummaryParserKt {

    public static final SummaryBean parseSummary(String videoId, JSONObject obj) {
        if (obj == null) return null;

        // orderStr holds the "ratio" value. Example: "-3.2%" becomes "-3.2", parses to -3.2 and
        // sets isRatioNegative true, while "12%" gives 12.0 and false. A missing ratio becomes
        // "--", which does not parse and so also counts as negative, as does "0%".
        String orderStr = obj.getString("ratio");
        if (orderStr == null) orderStr = "--";
        String orderValue = StringsKt.replace(orderStr, "%", "", false);
        Double orderNum = StringsKt.toDoubleOrNull(orderValue);
        boolean isRatioNegative = (orderNum == null || orderNum <= 0);

        String order = obj.getString("order");
        if (order == null) order = "--";
        String effectiveOrder = obj.getString("effectiveOrder");
        if (effectiveOrder == null) effectiveOrder = "--";
        String invalidOrder = obj.getString("invalidOrder");
        if (invalidOrder == null) invalidOrder = "--";
        String orderIncome = obj.getString("orderIncome");
        if (orderIncome == null) orderIncome = "--";
        String effectiveOrderIncome = obj.getString("effectiveOrderIncome");
        if (effectiveOrderIncome == null) effectiveOrderIncome = "--";
        String invalidOrderIncome = obj.getString("invalidOrderIncome");
        if (invalidOrderIncome == null) invalidOrderIncome = "--";
        String douPlusPlay = obj.getString("douPlusPlay");
        if (douPlusPlay == null) douPlusPlay = "--";
        String estimateConsume = obj.getString("estimateConsume");
        if (estimateConsume == null) estimateConsume = "--";

        // The ratio is passed with its "%" still in place. Arguments are positional, so their
        // order must match SummaryBean's constructor.
        return new SummaryBean(
                videoId,
                order,
                effectiveOrder,
                invalidOrder,
                orderIncome,
                effectiveOrderIncome,
                invalidOrderIncome,
                douPlusPlay,
                estimateConsume,
                orderStr,
                isRatioNegative
        );
    }
}
