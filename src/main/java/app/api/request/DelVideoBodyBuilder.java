/*
 * Adds the videoId of a DelVideoRequest to the "delVideo" JSON body. It is a one-argument Kotlin
 * Lambda that is applied to the params object.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder for "delVideo" that adds the "videoId" field.
 */
final class DelVideoBodyBuilder extends Lambda implements Function1 {

    /**
     * Only the owning request is stored; its id is read through DelVideoRequest.getVideoId each
     * time invoke runs.
     */
    final DelVideoRequest request;

    DelVideoBodyBuilder(DelVideoRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // The argument is assumed to be a JSONObject.
        this.putVideoId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putVideoId(JSONObject receiver) {
        // A null params object makes this throw before anything is put.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("videoId", DelVideoRequest.getVideoId(request));
    }
}
