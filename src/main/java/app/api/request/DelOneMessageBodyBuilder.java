/*
 * Writes the message uuid of a DelOneMessageRequest into the "delOneMessage" body when it is
 * invoked with the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "delOneMessage" that adds the "uuid" field.
 */
final class DelOneMessageBodyBuilder extends Lambda implements Function1 {

    /**
     * The uuid is fetched through request.getUuid at invoke time, so it follows the request's
     * value at that moment.
     */
    final DelOneMessageRequest request;

    DelOneMessageBodyBuilder(DelOneMessageRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Casts the argument to JSONObject.
        this.putUuid((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putUuid(JSONObject receiver) {
        // checkParameterIsNotNull throws on a null params object, so nothing is written in that
        // case.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("uuid", request.getUuid());
    }
}
