/*
 * Turns a product-detail JSON object into a GoodDetailBean. The product part is delegated to
 * ProductParser.parseProduct on the same object, and if that returns null the whole parse returns
 * null. The "timeType" array is reduced to its string elements, and each known name is mapped to a
 * numeric code while unknown names are dropped. The link comes from "detail_url", and the four
 * trend flags come from same-named boolean keys, which read as false when absent.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 商品详情实体类解析器
 */

public final class GoodDetailParser {

    @Nullable
    public static final GoodDetailBean parse(@Nullable final JSONObject obj) {
        if (obj == null) {
            return null;
        } else {
            // The product is parsed first because without it no bean is built and none of the
            // remaining keys are read.
            final GoodData parseProduct = ProductParser.parseProduct(obj);
            if (parseProduct != null) {
                List<Integer> diagramTimeType = null;
                final JSONArray array = obj.getJSONArray("timeType");
                if (array != null) {
                    // Non-string elements are discarded here, so a number such as 2 in the array
                    // is ignored rather than taken as a code.
                    Iterable iterable = CollectionsKt.filterIsInstance(array, String.class);
                    if (iterable != null) {
                        final Collection<Integer> destination = (Collection<Integer>) new ArrayList();
                        for (final String strValue : (Iterable<String>) iterable) {
                            Integer intValue;
                            // Example: ["week","today","hour"] becomes [1, 3]. Input order is
                            // kept, duplicates are kept, and unrecognised names fall to the null
                            // case.
                            switch (strValue) {
                                case "month": {
                                    intValue = 2;
                                    break;
                                }
                                case "today": {
                                    intValue = 3;
                                    break;
                                }
                                case "week": {
                                    intValue = 1;
                                    break;
                                }
                                case "yesterday": {
                                    intValue = 0;
                                    break;
                                }
                                default: {
                                    intValue = null;
                                    break;
                                }
                            }
                            if (intValue != null) {
                                destination.add(intValue);
                            }
                        }
                        // Copies the collected codes into a new list, which becomes the value
                        // stored on the bean.
                        diagramTimeType = CollectionsKt.toList(destination);
                    }
                }
                final String string = obj.getString("detail_url");
                // getBooleanValue yields false for a missing key, so an absent flag hides that
                // trend.
                boolean showSalesTrend = obj.getBooleanValue("showSalesTrend");
                boolean showViewTrend = obj.getBooleanValue("showViewTrend");
                boolean showPlayTrend = obj.getBooleanValue("showPlayTrend");
                boolean showGoodViewTrend = obj.getBooleanValue("showGoodViewTrend");
                return new GoodDetailBean(parseProduct, diagramTimeType, string, showSalesTrend, showViewTrend, showPlayTrend, showGoodViewTrend);
            }
            return null;
        }
    }

}
