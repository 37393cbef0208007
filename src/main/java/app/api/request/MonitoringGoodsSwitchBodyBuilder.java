/*
 * Adds the product_id of a MonitoringGoodsRequest2 to the body. The field is the same for both
 * goods-monitoring actions, so one builder covers both; it is a one-argument Kotlin Lambda.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for both goods-monitoring actions that writes "product_id".
 */
final class MonitoringGoodsSwitchBodyBuilder extends Lambda implements Function1 {

    /**
     * Holds the request, so the product id is fetched at invoke time through
     * MonitoringGoodsRequest2.getProductId.
     */
    final MonitoringGoodsRequest2 request;

    MonitoringGoodsSwitchBodyBuilder(MonitoringGoodsRequest2 request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Assumes the argument is a JSONObject.
        this.putProductId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putProductId(JSONObject receiver) {
        // Throws if the params object is null, before "product_id" is put.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("product_id", MonitoringGoodsRequest2.getProductId(request));
    }
}
