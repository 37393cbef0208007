/*
 * Supplies the messageList parameters: the owning request's page under "page" and a fixed pageSize
 * of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageListParams extends Lambda implements Function1 {
    final MessageListRequest owner;

    MessageListParams(MessageListRequest owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillParams(JSONObject fillParams) {
        Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
        // Page is read through the static accessor because the request's field is private; for
        // page 3, the body gains page 3 and pageSize 20.
        fillParams.put("page", Integer.valueOf(MessageListRequest.getPage(owner)));
        fillParams.put("pageSize", Integer.valueOf(20));
    }
}
