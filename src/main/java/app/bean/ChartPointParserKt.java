/*
 * Converts one JSON object into a ChartPoint. It returns null when the object, its "time" or its
 * "count" is absent.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class ChartPointParserKt {

    public static final ChartPoint parseChartPoint(JSONObject obj) {
        if (obj == null) return null;

        String time = obj.getString("time");
        if (time == null) return null;

        Double count = obj.getDouble("count");
        if (count == null) return null;

        // getBooleanValue yields false when "isNull" is missing, so this field never causes a null
        // result.
        boolean isNull = obj.getBooleanValue("isNull");

        return new ChartPoint(time, count, isNull);
    }
}
