/*
 * Provides a shared, stateless builder that leaves the messageSetting JSON body with no extra
 * parameters.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageSettingParams extends Lambda implements Function1 {
    public static final MessageSettingParams INSTANCE = new MessageSettingParams();

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillParams(JSONObject fillParams) {
        // Only the receiver check runs and no keys are added, the same behaviour as
        // EmptyParamsInit.
        Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
    }

    MessageSettingParams() {
        super(1);
    }

}
