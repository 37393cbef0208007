/*
 * Writes the dyUserUid of a MonitoringDyUserRequest into the body. The field is the same for
 * starting and stopping monitoring, so one builder serves both actions.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body builder shared by both monitoring actions that writes "dyUserUid".
 */
final class MonitoringDyUserBodyBuilder extends Lambda implements Function1 {

    /**
     * Only the request is stored; the uid is read through the static accessor when invoke runs.
     */
    final MonitoringDyUserRequest request;

    MonitoringDyUserBodyBuilder(MonitoringDyUserRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object body) {
        // Expects the body to be a JSONObject.
        this.putDyUserUid((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void putDyUserUid(JSONObject receiver) {
        // A null params object throws here, so nothing is put in that case.
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.put("dyUserUid", MonitoringDyUserRequest.getDyUserUid(request));
    }
}
