/*
 * Turns a JSON object into a SummaryDataBean, substituting placeholder text for each absent field
 * and deriving a negative flag from the ratio.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;
import kotlin.text.StringsKt;

public final class DouPlusOrderParserKt {
    public static final SummaryDataBean parseDouPlusOrder(JSONObject json) {
        if (json == null) return null;
        String ratio = json.getString("ratio");
        // The placeholder "--" is kept as the displayed ratio, and because it does not parse it
        // also sets the negative flag; "-3%" parses to -3.0 and is negative too.
        if (ratio == null) ratio = "--";

        // 去掉百分号后解析，无法解析或不大于 0 时为 true
        Double ratioValue = StringsKt.toDoubleOrNull(StringsKt.replace(ratio, "%", "", false));
        // A ratio of "--" or "0%" cannot count as a rise, so both are marked negative; "12.5%"
        // parses to 12.5 and is not.
        boolean isRatioNegative = ratioValue == null || ratioValue <= 0;
        // Each getString is called twice per field, once for the null check and once for the
        // value; the two times fall back to a placeholder label and the amounts to "--".
        return new SummaryDataBean(
                json.getString("startTime") != null ? json.getString("startTime") : "未知时间",
                json.getString("endTime") != null ? json.getString("endTime") :  "未知时间",
                json.getString("douPlusPlay") != null ? json.getString("douPlusPlay") : "--",
                json.getString("douPlusCost") != null ? json.getString("douPlusCost") : "--",
                json.getString("order") != null ?  json.getString("order") : "--",
                json.getString("estimatePrice") != null ? json.getString("estimatePrice") : "--",
                ratio,
                isRatioNegative
        );
    }
}
