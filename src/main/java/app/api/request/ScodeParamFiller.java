/*
 * One-argument function object that takes a JSONObject and writes the invite code of the
 * BindShortIdRequest it was built with under the key "scode". invoke casts its argument to
 * JSONObject, delegates to fill, and returns Unit.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScodeParamFiller extends Lambda implements Function1 {
    final BindShortIdRequest request;

    ScodeParamFiller(BindShortIdRequest bindShortIdRequest) {
        super(1);
        this.request = bindShortIdRequest;
    }


    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void fill(JSONObject receiver$0) {
        // A null object fails this check with an exception before anything is written; an existing
        // "scode" entry is replaced, as put on a map does.
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        receiver$0.put("scode", this.request.getInviteCode());
    }
}
