/*
 * Fills a JSON body with the owning VideoByIdRequest's id under "videoId", read through that
 * class's static getVideoId accessor.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoIdParams extends Lambda implements Function1 {
    final VideoByIdRequest owner;

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillParams(JSONObject fillParams) {
        Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
        // No page or pageSize is added; the body carries only this key.
        fillParams.put("videoId", VideoByIdRequest.getVideoId(this.owner));
    }

    VideoIdParams(VideoByIdRequest owner) {
        super(1);
        this.owner = owner;
    }

}
