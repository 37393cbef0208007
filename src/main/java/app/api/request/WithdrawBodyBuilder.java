/*
 * Writes the name, aliPayId and money fields of a withdraw body from the request.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithdrawBodyBuilder extends Lambda implements Function1 {
    final WithdrawRequest request;

    WithdrawBodyBuilder(WithdrawRequest withdrawRequest) {
        super(1);
        this.request = withdrawRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    /**
     * money is multiplied by 100 and rounded to the nearest whole unit, not truncated, so 12.5
     * becomes 1250 and a product just below a whole number, such as 1998.9999…, still gives 1999.
     */
    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        json.put("name", this.request.getName());
        json.put("aliPayId", this.request.getAliPayId());
        // Amount is sent in cents.
        json.put("money", Integer.valueOf((int) Math.round(this.request.getMoney() * ((double) 100))));
    }
}
