/*
 * Writes the single product_id field of a queryGoodsDetail body, read from the request through its
 * static getter.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryGoodsDetailBodyBuilder extends Lambda implements Function1 {
    final QueryGoodsDetailRequest request;

    QueryGoodsDetailBodyBuilder(QueryGoodsDetailRequest queryGoodsDetailRequest) {
        super(1);
        this.request = queryGoodsDetailRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        // productId was null-checked in the request's constructor and is final, so the key always
        // gets a non-null value.
        json.put("product_id", QueryGoodsDetailRequest.getProductId(this.request));
    }
}
