/*
 * Fetches item info from an external URL as a plain URL request. It appends the item id as an "id"
 * query parameter and sends the caller's cookie in a Cookie header. The raw body string is
 * returned only when status_code is 0; in any other case the result is recorded and null is
 * returned.
 */
package app.api.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.SharedHolder;
import app.net.request.UrlRequest;
import app.scheduling.UrlBuilder;
import okhttp3.Request;
import okhttp3.Response;

public final class IdCookieRequest extends UrlRequest {

    @NotNull
    private final String id;

    @NotNull
    private final String cookie;

    public IdCookieRequest(@NotNull String id, @NotNull String cookie) {
        super(HttpHosts.ExternalUrls.INSTANCE.getDouyinItemInfoUrl());
        this.id = id;
        this.cookie = cookie;
    }

    @Override
    public void fillRequest(@NotNull Request.Builder requestBuilder, @NotNull UrlBuilder urlBuilder) {
        // Only the "id" parameter is appended here; the base address comes from the constructor's
        // URL.
        UrlBuilder.append$default(urlBuilder, "id", id, false, 4, null);
        requestBuilder.addHeader("Cookie", cookie);
    }

    @Override
    public String parseResponse(@NotNull Response response) throws IOException {
        String body = readBody(response);
        JSONObject jsonObject = JSON.parseObject(body);
        int code = jsonObject.getIntValue("status_code");
        // A missing status_code also reads as 0 through fastjson's getIntValue, so such a body is
        // returned as success.
        if (code == 0) {
            return body;
        }
        // Status 8 stores the SharedHolder singleton instead of text, so callers can tell that
        // case apart from other failures, which store status_message (possibly null).
        setResult(code == 8 ? (Object) SharedHolder.INSTANCE : (Object) jsonObject.getString("status_message"));
        return null;
    }
}
