/*
 * Fetches the signed-in user's profile from an external URL as a plain URL request, sending the
 * caller's cookie as its only customisation. The whole body is parsed as JSON and handed, with the
 * cookie, to parseTiktokUser. The parsed user is returned, or Unit together with the default
 * result when parsing yields null. No status field is checked here; the parser alone decides
 * success.
 */
package app.api.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.bean.TiktokUserParserKt;
import app.net.request.RequestCallback;
import app.net.request.UrlRequest;
import app.scheduling.UrlBuilder;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.Unit;

public final class UserInfoRequest extends UrlRequest {
    @NotNull
    private final String cookie;

    public UserInfoRequest(@NotNull String cookie) {
        super(HttpHosts.ExternalUrls.INSTANCE.getDouyinUserInfoUrl());
        this.cookie = cookie;
    }

    @Override
    public void fillRequest(@NotNull Request.Builder requestBuilder, @NotNull UrlBuilder urlBuilder) {
        // No query parameters are added; the cookie header is the only thing this request
        // contributes.
        requestBuilder.addHeader("Cookie", cookie);
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        JSONObject jsonObject = JSON.parseObject(readBody(response));
        // The cookie is passed to the parser together with the JSON, so the resulting user is tied
        // to the session that fetched it.
        Object user = TiktokUserParserKt.parseTiktokUser(this.cookie, jsonObject);
        if (user == null) {
            // unparsable data: set the default result and return Unit
            RequestCallback.setResult$default(this, null, 1, null);
            // Unit instead of null marks a reply that could not be turned into a user.
            user = Unit.INSTANCE;
        }
        return user;
    }
}
