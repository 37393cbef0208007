/*
 * Supplies a shared, stateless parameter builder that adds nothing to a JSON request body, for
 * calls such as getMePageInfo that need only the method name.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyParamsInit extends Lambda implements Function1 {

    /**
     * A single instance serves all callers because it holds no state.
     */
    public static final EmptyParamsInit INSTANCE = new EmptyParamsInit();

    EmptyParamsInit() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    // Adds no extra parameters to the request body.
    public final void fillParams(JSONObject fillParams) {
        Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
    }
}
