/*
 * Builds the queryGoods parameters: the caller's string filter map first, then page and a fixed
 * pageSize of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodsQueryParams extends Lambda implements Function1 {
    final GoodsQueryRequest owner;

    GoodsQueryParams(GoodsQueryRequest owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillParams(JSONObject fillParams) {
        Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
        // A null map is skipped; because page and pageSize are put afterwards, a map containing
        // "pageSize": "50" still goes out with pageSize 20.
        if (GoodsQueryRequest.getParams(owner) != null)
            fillParams.putAll(GoodsQueryRequest.getParams(owner));
        fillParams.put("page", Integer.valueOf(GoodsQueryRequest.getPage(owner)));
        fillParams.put("pageSize", Integer.valueOf(20));
    }
}
