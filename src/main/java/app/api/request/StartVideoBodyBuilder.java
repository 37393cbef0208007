/*
 * Adds the videoId of a StartVideoRequest to the "startVideo" body. It is a one-argument Kotlin
 * Lambda that is applied to the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "startVideo" that adds only the videoId field.
 */
final class StartVideoBodyBuilder extends Lambda implements Function1 {

    /**
     * The request is held rather than the id, so StartVideoRequest.getVideoId is read at invoke
     * time.
     */
    final StartVideoRequest request;

    StartVideoBodyBuilder(StartVideoRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Casts to JSONObject, which assumes the builder passes that type.
        this.putVideoId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putVideoId(JSONObject receiver) {
        // Throws on a null params object before the id is put.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("videoId", StartVideoRequest.getVideoId(request));
    }
}
