/*
 * Fills a loginWx body from the request's WxUserInfoBean.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginWxBodyBuilder extends Lambda implements Function1 {
    final LoginWxRequest request;

    LoginWxBodyBuilder(LoginWxRequest loginWxRequest) {
        super(1);
        this.request = loginWxRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        // Field names are mapped: unionId stays unionId, nickname is sent as "nick" and headimgurl
        // as "avatar"; each getWxUserInfo call returns the same final bean.
        json.put("unionId", this.request.getWxUserInfo().getUnionId());
        json.put("nick", this.request.getWxUserInfo().getNickname());
        json.put("avatar", this.request.getWxUserInfo().getHeadimgurl());
    }
}
