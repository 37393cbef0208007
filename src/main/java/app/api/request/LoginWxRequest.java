/*
 * Logs in on the login API path with the unionId, nickname and avatar taken from a WxUserInfoBean.
 * buildBody writes those through LoginWxBodyBuilder, and a successful reply goes to
 * WxLoginDataParser.parse.
 */
package app.api.request;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.WxLoginDataParser;
import app.bean.WxUserInfoBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class LoginWxRequest extends EncryptedRequest {

    private final WxUserInfoBean wxUserInfo;

    public LoginWxRequest(WxUserInfoBean wxUserInfoBean) {
        super(HttpHosts.ApiPaths.INSTANCE.getLoginApiPath());
        // A null bean throws here; the bean is then final and is read by the builder each time
        // buildBody runs.
        Intrinsics.checkParameterIsNotNull(wxUserInfoBean, "wxUserInfoBean");
        this.wxUserInfo = wxUserInfoBean;
    }

    public final WxUserInfoBean getWxUserInfo() {
        return this.wxUserInfo;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);

        resp.parseJson(body);
        if (resp.isSuccess()) {
            Object parse = WxLoginDataParser.parse(resp.getResult());
            // A successful reply that does not parse yields Unit.INSTANCE after setting the
            // default result.
            if (parse == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                return Unit.INSTANCE;
            }
            return parse;
        }
        // Failure passes the server's message to setResult, then returns the superclass value.
        setResult(resp.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("loginWx", new LoginWxBodyBuilder(this));
    }
}
