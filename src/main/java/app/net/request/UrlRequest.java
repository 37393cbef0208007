/*
 * Builds requests whose URL is assembled by the subclass. newRequestBuilder hands a fresh
 * Request.Builder and a UrlBuilder seeded with getUrl to fillRequest. It then sets the request's
 * URL from the UrlBuilder.
 */
package app.net.request;

import app.scheduling.Url;
import app.scheduling.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public abstract class UrlRequest extends RequestCallback {
    public abstract void fillRequest(@NotNull Request.Builder requestBuilder, @NotNull UrlBuilder builder);

    @Override
    public Request.Builder newRequestBuilder() {
        Request.Builder requestBuilder = new Request.Builder();
        UrlBuilder builder = new UrlBuilder(this.getUrl(), false, 2, null);
        fillRequest(requestBuilder, builder);
        // The URL is set after fillRequest, so whatever the subclass adds to the UrlBuilder is
        // included. Any URL it set on the request builder itself is replaced.
        Request.Builder withUrl = requestBuilder.url(builder.build());
        Intrinsics.checkExpressionValueIsNotNull(withUrl, "requestBuilder.url(builder.build())");
        return withUrl;
    }


    public UrlRequest(@NotNull Url urlPath) {
        super(urlPath);
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
    }

    public UrlRequest(@NotNull String url) {
        super(url);
        Intrinsics.checkParameterIsNotNull(url, "url");
    }
}
