/*
 * Adds the id of an AwemeDetailRequest to the "queryAwemeDetail" body. It is a one-argument Kotlin
 * Lambda (the arity passed to super) that is applied to the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "queryAwemeDetail" that writes the id under the "aweme_id" key.
 */
final class AwemeDetailBodyBuilder extends Lambda implements Function1 {

    /**
     * Only the request is kept, so the id is read when invoke runs, not when the builder is
     * created.
     */
    final AwemeDetailRequest request;

    AwemeDetailBodyBuilder(AwemeDetailRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // The body is cast to JSONObject before the field is added.
        this.putAwemeId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putAwemeId(JSONObject receiver) {
        // Throws if the params object is null, before any key is written.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("aweme_id", AwemeDetailRequest.getAwemeId(request));
    }
}
