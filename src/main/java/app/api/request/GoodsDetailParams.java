/*
 * Fills the queryGoodsDetailByTpwd parameters with the owning request's tpwd string.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoodsDetailParams extends Lambda implements Function1 {
    final GoodsDetailRequest owner;

    GoodsDetailParams(GoodsDetailRequest owner) {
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
        // Uses the public getter, since GoodsDetailRequest exposes tpwd directly rather than
        // through a static accessor; the constructor has already rejected a null tpwd.
        fillParams.put("tpwd", owner.getTpwd());
    }
}
