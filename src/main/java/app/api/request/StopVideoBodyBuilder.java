/*
 * Writes the videoId of a StopVideoRequest into the "stopVideo" body. It is a one-argument Kotlin
 * Lambda that is called with the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "stopVideo" that adds the "videoId" field.
 */
final class StopVideoBodyBuilder extends Lambda implements Function1 {

    /**
     * Only the owning request is kept; its id is fetched through the static accessor each time
     * invoke runs.
     */
    final StopVideoRequest request;

    StopVideoBodyBuilder(StopVideoRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Casts the builder's argument to JSONObject before writing to it.
        this.putVideoId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putVideoId(JSONObject receiver) {
        // A null params object throws here, so nothing is written.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("videoId", StopVideoRequest.getVideoId(request));
    }
}
