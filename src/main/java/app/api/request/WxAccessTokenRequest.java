package app.api.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

import app.bean.WxAccessTokenParser;
import app.scheduling.UrlBuilder;
import app.net.request.UrlRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Exchanges an authorization code for a WeChat access token via a plain URL request, not the
 * encrypted API.
 */
public final class WxAccessTokenRequest extends UrlRequest {
    private final String code;

    public WxAccessTokenRequest(String code) {
        super(HttpHosts.ExternalUrls.INSTANCE.getWeixinAccessTokenUrl());
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
    }

    @Override
    public void fillRequest(Request.Builder requestBuilder, UrlBuilder urlBuilder) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "requestBuilder");
        Intrinsics.checkParameterIsNotNull(urlBuilder, "urlBuilder");
        // The trailing false, 4 arguments leave the third parameter at its default. Every
        // parameter here is appended with that default.
        UrlBuilder.append$default(urlBuilder, "code", this.code, false, 4, (Object) null);
        UrlBuilder.append$default(urlBuilder, "appid", "YOUR_WECHAT_APP_ID", false, 4, (Object) null);
        UrlBuilder.append$default(urlBuilder, "secret", "YOUR_WECHAT_APP_SECRET", false, 4, (Object) null);
        // The "authorization_code" grant type pairs with the one-time code, so each instance is
        // only good for a single exchange.
        UrlBuilder.append$default(urlBuilder, "grant_type", "authorization_code", false, 4, (Object) null);

    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The raw body is parsed directly, with no success-envelope check like the encrypted
        // requests use.
        JSONObject jSONObject = JSON.parseObject(readBody(response));
        Object bean = null;
        if (jSONObject != null) {
            bean = WxAccessTokenParser.parse(jSONObject);
            // When parsing fails or the body is not JSON, the same fixed message is set and Unit
            // is returned, so callers never get null.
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
