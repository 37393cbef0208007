/*
 * Writes a queryGoodsTrend body: the product id, plus the request's integer time and trend types
 * turned into fixed strings.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryGoodsTrendBodyBuilder extends Lambda implements Function1 {
    final QueryGoodsTrendRequest request;

    QueryGoodsTrendBodyBuilder(QueryGoodsTrendRequest queryGoodsTrendRequest) {
        super(1);
        this.request = queryGoodsTrendRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        String str;
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        json.put("product_id", QueryGoodsTrendRequest.getProductId(this.request));
        int timeType = QueryGoodsTrendRequest.getTimeType(this.request);
        // Mapping: 0 is yesterday, 1 week, 2 month and 3 today, so today is 3, not 0.
        if (timeType == 0) {
            str = "yesterday";
        } else if (timeType == 1) {
            str = "week";
        } else if (timeType == 2) {
            str = "month";
        } else if (timeType == 3) {
            str = "today";
        } else {
            str = null;
        }
        // An unknown time type leaves timeType out but trendType is still sent.
        if (str != null) {
            json.put("timeType", str);
        }
        String str2;
        // Mapping: 0 sales, 1 views, 2 play, 3 goodView. Any other value returns early, so
        // trendType is left out while product_id and any timeType stay; timeType 1 with trendType
        // 9 gives {"product_id": id, "timeType": "week"}.
        int trendType = QueryGoodsTrendRequest.getTrendType(this.request);
        if (trendType == 0) {
            str2 = "sales";
        } else if (trendType == 1) {
            str2 = "views";
        } else if (trendType == 2) {
            str2 = "play";
        } else if (trendType == 3) {
            str2 = "goodView";
        } else {
            return;
        }
        json.put("trendType", str2);
    }
}
