/*
 * Writes the aweme_id of a FavouriteAwemeRequest into the params JSONObject. It is a one-argument
 * Kotlin Lambda, so the same code serves whichever favourite action the request sends.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder shared by both favourite-video actions that writes "aweme_id".
 */
final class FavouriteAwemeBodyBuilder extends Lambda implements Function1 {

    /**
     * Holds the request, not the id, so the id is read at invoke time through the static accessor.
     */
    final FavouriteAwemeRequest request;

    FavouriteAwemeBodyBuilder(FavouriteAwemeRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // The body argument is cast to JSONObject.
        this.putAwemeId((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putAwemeId(JSONObject receiver) {
        // Throws if the params object is null, before "aweme_id" is written.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("aweme_id", FavouriteAwemeRequest.getAwemeId(request));
    }
}
