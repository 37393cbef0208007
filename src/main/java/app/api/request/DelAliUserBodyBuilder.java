/*
 * Adds the uid of a DelAliUserRequest to the "delAliUser" JSON body. It is a one-argument Kotlin
 * Lambda that is applied to the params object.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "delAliUser" that writes the request's uid into the JSON body.
 */
final class DelAliUserBodyBuilder extends Lambda implements Function1 {

    /**
     * The request itself is held, so getUid is read when the body is built rather than when this
     * builder is made.
     */
    final DelAliUserRequest request;

    DelAliUserBodyBuilder(DelAliUserRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // The body is always a fastjson JSONObject, and the cast relies on that.
        this.putUid((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putUid(JSONObject receiver) {
        // A null params object fails here, before the put.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("uid", DelAliUserRequest.getUid(request));
    }
}
