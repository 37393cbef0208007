package app.api.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

import app.bean.WxUserInfoParser;
import app.scheduling.UrlBuilder;
import app.net.request.UrlRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Fetches the WeChat user profile using a token and openId obtained from the access-token step.
 */
public final class WxUserInfoRequest extends UrlRequest {
    private final String accessToken;
    private final String openId;

    public WxUserInfoRequest(String accessToken, String openId) {
        super(HttpHosts.ExternalUrls.INSTANCE.getWeixinUserInfoUrl());
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(openId, "openId");
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public void fillRequest(Request.Builder requestBuilder, UrlBuilder urlBuilder) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "requestBuilder");
        Intrinsics.checkParameterIsNotNull(urlBuilder, "urlBuilder");
        UrlBuilder.append$default(urlBuilder, "access_token", this.accessToken, false, 4, (Object) null);
        // The query key is spelled "openId" exactly as written, and it must match whatever the
        // endpoint expects.
        UrlBuilder.append$default(urlBuilder, "openId", this.openId, false, 4, (Object) null);
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The body is parsed without an envelope check, so any JSON object is handed to the
        // parser.
        JSONObject jSONObject = JSON.parseObject(readBody(response));
        Object bean = null;
        if (jSONObject != null) {
            bean = WxUserInfoParser.parse(jSONObject);
            // Both a failed parse and a non-JSON body set the same fixed message as the token
            // request and return Unit.
            if (bean == null) {
                setResult("\u83b7\u53d6\u5fae\u4fe1\u53e3\u4ee4\u5931\u8d25");
                bean = Unit.INSTANCE;
            }
        } else {
            setResult("\u83b7\u53d6\u5fae\u4fe1\u53e3\u4ee4\u5931\u8d25");
            bean = Unit.INSTANCE;
        }
        return bean;
    }
}
