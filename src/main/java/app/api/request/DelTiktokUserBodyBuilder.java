/*
 * Puts the dyUid of a DelTiktokUserRequest into the "delTiktokUser" body. It is a one-argument
 * Kotlin Lambda that is called with the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "delTiktokUser" that adds the "dyUid" field.
 */
final class DelTiktokUserBodyBuilder extends Lambda implements Function1 {

    /**
     * Keeping the request rather than the uid means the value is read through the static accessor
     * when invoke runs.
     */
    final DelTiktokUserRequest request;

    DelTiktokUserBodyBuilder(DelTiktokUserRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Relies on the body argument being a JSONObject.
        this.putDyUid((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putDyUid(JSONObject receiver) {
        // Throws if the params object is null, before the uid is added.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("dyUid", DelTiktokUserRequest.getDyUid(request));
    }
}
