/*
 * Stateless body filler for the "dialog" request: it only rejects a null JSON object and writes no
 * fields, so one shared INSTANCE serves every call.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogBodyBuilder extends Lambda implements Function1 {
    public static final DialogBodyBuilder INSTANCE = new DialogBodyBuilder();

    DialogBodyBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
    }
}
