/*
 * Combines a GoodData value with display options from a detail response: numeric codes for the
 * trend diagram's time ranges, a detail link and four trend-visibility flags. Every field except
 * the data is final. The data can be swapped through the ValueHolder setValue method while the
 * options stay the same. Because equals and hashCode include data, replacing it changes the hash,
 * so a bean stored in a hash-based collection must not be updated in place.
 */
package app.bean;

import app.core.holder.ValueHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * 商品详情实体类
 */

public final class GoodDetailBean implements ValueHolder<GoodData> {

    /**
     * Not final so that setValue can replace it; getData and getValue both return this same field.
     */
    @NotNull
    private GoodData data;
    /**
     * Filled by GoodDetailParser from the "timeType" strings. Null means the response had no such
     * array, while an empty list means the array held no recognised names.
     */
    @Nullable
    private final List<Integer> diagramTimeType;//0-yesterday，1-week，2-month，3-today
    @Nullable
    private final String detailUrl;
    private final boolean showSalesTrend;
    private final boolean showViewTrend;
    private final boolean showPlayTrend;
    private final boolean showGoodViewTrend;

    /**
     * The parameter detail_url is stored in detailUrl, and the list reference is stored as given
     * rather than copied.
     */
    public GoodDetailBean(@NotNull GoodData data, @Nullable List<Integer> diagramTimeType, @Nullable String detail_url, boolean showSalesTrend, boolean showViewTrend, boolean showPlayTrend, boolean showGoodViewTrend) {
        this.data = data;
        this.diagramTimeType = diagramTimeType;
        this.detailUrl = detail_url;
        this.showSalesTrend = showSalesTrend;
        this.showViewTrend = showViewTrend;
        this.showPlayTrend = showPlayTrend;
        this.showGoodViewTrend = showGoodViewTrend;
    }

    @NotNull
    public final GoodData getData() {
        return this.data;
    }

    @Nullable
    public final String getDetailUrl() {
        return this.detailUrl;
    }

    @Nullable
    public final List<Integer> getDiagramTimeType() {
        return this.diagramTimeType;
    }

    public final boolean getShowGoodViewTrend() {
        return this.showGoodViewTrend;
    }

    public final boolean getShowPlayTrend() {
        return this.showPlayTrend;
    }

    public final boolean getShowSalesTrend() {
        return this.showSalesTrend;
    }

    public final boolean getShowViewTrend() {
        return this.showViewTrend;
    }

    @NotNull
    @Override
    public GoodData getValue() {
        return this.data;
    }

    @Override
    public void setValue(@NotNull GoodData value) {
        this.data = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodDetailBean)) {
            return false;
        }
        GoodDetailBean other = (GoodDetailBean) o;
        return Objects.equals(data, other.data) && Objects.equals(diagramTimeType, other.diagramTimeType)
                && Objects.equals(detailUrl, other.detailUrl) && showSalesTrend == other.showSalesTrend
                && showViewTrend == other.showViewTrend && showPlayTrend == other.showPlayTrend
                && showGoodViewTrend == other.showGoodViewTrend;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each boolean adds 1 or 0,
        // so equal beans under equals produce equal hashes.
        int result = Objects.hashCode(data);
        result = result * 31 + Objects.hashCode(diagramTimeType);
        result = result * 31 + Objects.hashCode(detailUrl);
        result = result * 31 + (showSalesTrend ? 1 : 0);
        result = result * 31 + (showViewTrend ? 1 : 0);
        result = result * 31 + (showPlayTrend ? 1 : 0);
        result = result * 31 + (showGoodViewTrend ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label detail_url matches the JSON key the parser reads, not the field name.
        return "GoodDetailBean(data=" + data + ", diagramTimeType=" + diagramTimeType + ", detail_url=" + detailUrl
                + ", showSalesTrend=" + showSalesTrend + ", showViewTrend=" + showViewTrend + ", showPlayTrend="
                + showPlayTrend + ", showGoodViewTrend=" + showGoodViewTrend + ")";
    }

}
