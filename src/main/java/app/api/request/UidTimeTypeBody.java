package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder that writes both "uid" and "timeType" from the request.
 */
final class UidTimeTypeBody extends Lambda implements Function1 {

    final AliMonitorRequest request;

    UidTimeTypeBody(AliMonitorRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        this.putUidAndTimeType((JSONObject)body);
        return Unit.INSTANCE;
    }

    public final void putUidAndTimeType(JSONObject receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("uid", AliMonitorRequest.getUid(request));
        // The "timeType" key is filled from the request's type accessor.
        receiver.put("timeType", AliMonitorRequest.getType(request));
    }
}
