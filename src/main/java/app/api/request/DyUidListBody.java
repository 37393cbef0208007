package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder that puts the request's uid list under "dyUidList" as one value.
 */
final class DyUidListBody extends Lambda implements Function1 {
    final CheckTiktokUserRequest request;

    DyUidListBody(CheckTiktokUserRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        this.putDyUidList((JSONObject)body);
        return Unit.INSTANCE;
    }

    public final void putDyUidList(JSONObject receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        // The list is put as an Object, so fastjson serialises it as a JSON array.
        receiver.put("dyUidList", (Object)request.getDyUidList());
    }
}
