/*
 * Fills the JSON parameters for the getAliUserById call: when invoked with a JSONObject, it copies
 * the owning request's uid into "uid" and sets "page" to 0.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliUserByIdParams extends Lambda implements Function1 {
    final AliUserByIdRequest owner;

    AliUserByIdParams(AliUserByIdRequest owner) {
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
        fillParams.put("uid", AliUserByIdRequest.getUid(owner));
        // Page is always 0 here, unlike the list request, which sends its own page number.
        fillParams.put("page", Integer.valueOf(0));
    }
}
