/*
 * Writes the fields of a monitoringGoods body: the request's extra params if present, then page
 * and a fixed pageSize of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MonitoringGoodsBodyBuilder extends Lambda implements Function1 {
    final MonitoringGoodsRequest request;

    MonitoringGoodsBodyBuilder(MonitoringGoodsRequest monitoringGoodsRequest) {
        super(1);
        this.request = monitoringGoodsRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        // Params is null when the default constructor was used; writing page afterwards means a
        // "page" entry in params, say "3", is replaced by the request's page.
        if (MonitoringGoodsRequest.getParams(this.request) != null) {
            json.putAll(MonitoringGoodsRequest.getParams(this.request));
        }
        json.put("page", Integer.valueOf(MonitoringGoodsRequest.getPage(this.request)));
        json.put("pageSize", Integer.valueOf(20));
    }
}
