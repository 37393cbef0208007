/*
 * Adds the dyUserUid of a FavouriteDyUserRequest to the params JSONObject. The body field is the
 * same whether the request adds or removes the favourite, so one builder covers both.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared body builder for both the add and remove favourite-user actions, writing "dyUserUid".
 */
final class FavouriteDyUserBodyBuilder extends Lambda implements Function1 {

    /**
     * Only the request is kept; getDyUserUid is called each time invoke runs, giving the current
     * value.
     */
    final FavouriteDyUserRequest request;

    FavouriteDyUserBodyBuilder(FavouriteDyUserRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Casts the body to JSONObject before adding the uid.
        this.putDyUserUid((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putDyUserUid(JSONObject receiver) {
        // A null params object throws here, so the uid is never put into a missing body.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("dyUserUid", FavouriteDyUserRequest.getDyUserUid(request));
    }
}
