/*
 * Holds one chart's points and its time range, both fixed, plus a trend series that setTrendType
 * may fill in after construction. getType, getDiagramType and getId all read the same type field,
 * so the cache key, the id and the range index never differ.
 */
package app.bean;

/**
 * One trend chart: the points of one time range (type 0 yesterday by hour, 1 week, 2 month,
 * 3 today by hour) and the trend series they belong to, set by the request that asked for it.
 */
public final class AwemeTrend {
    private final int type;
    private final ChartPoint[] diagramBeans;
    /**
     * Stays null until setTrendType is called when the two-argument constructor is used.
     */
    private Integer trendType;

    public AwemeTrend(int type, ChartPoint[] diagramBeans, Integer trendType) {
        this.type = type;
        this.diagramBeans = diagramBeans;
        this.trendType = trendType;
    }

    public AwemeTrend(int type, ChartPoint[] diagramBeans) {
        this(type, diagramBeans, null);
    }

    public final int getType() {
        return this.type;
    }

    /**
     * The time range index, the key under which screens cache the chart.
     */
    public final int getDiagramType() {
        return this.type;
    }

    public final int getId() {
        return this.type;
    }

    public final ChartPoint[] getDiagramBeans() {
        return this.diagramBeans;
    }

    public final Integer getTrendType() {
        return this.trendType;
    }

    public final void setTrendType(Integer trendType) {
        this.trendType = trendType;
    }

}
