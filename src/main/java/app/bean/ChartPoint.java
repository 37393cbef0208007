/*
 * An immutable chart sample holding a time label, a numeric count and an isNull flag.
 * ChartPointParserKt.parseChartPoint builds it from JSON.
 */
package app.bean;

public class ChartPoint {

    private final String time;
    private final double count;
    private final boolean isNull;

    public ChartPoint(String time, double count, boolean isNull) {
        this.time = time;
        this.count = count;
        this.isNull = isNull;
    }

    public final double getCount() {
        return this.count;
    }

    public final boolean getIsNull() {
        return this.isNull;
    }

    public final String getTime() {
        return this.time;
    }
}
