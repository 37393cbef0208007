/*
 * Builds the queryAweme parameters by merging the caller's filter map into the body, then adding
 * the page number and a fixed pageSize of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AwemeQueryParams extends Lambda implements Function1 {
    final AwemeQueryRequest owner;

    AwemeQueryParams(AwemeQueryRequest owner) {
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
        if (AwemeQueryRequest.getParams(owner) != null) {
            fillParams.putAll(AwemeQueryRequest.getParams(owner));
        }
        // page and pageSize are written after putAll, so they replace same-named keys: a map
        // holding page 5, sent with page 2, goes out as page 2.
        fillParams.put("page", Integer.valueOf(AwemeQueryRequest.getPage(owner)));
        fillParams.put("pageSize", Integer.valueOf(20));
    }
}
