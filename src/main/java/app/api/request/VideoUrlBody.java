package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder that adds the request's video URL under "videoUrl".
 */
final class VideoUrlBody extends Lambda implements Function1 {

    final VideoParseRequest request;

    VideoUrlBody(VideoParseRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Casts the argument to JSONObject before writing the URL.
        this.putVideoUrl((JSONObject)body);
        return Unit.INSTANCE;
    }

    public final void putVideoUrl(JSONObject receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("videoUrl", VideoParseRequest.getVideoUrl(request));
    }
}
