/*
 * Downloads text by URL and returns it as a String, or returns Unit with a failure message.
 * fillRequest adds nothing to the request, and parseResponse reads the body only for a successful
 * response.
 */
package app.api.request;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.net.request.UrlRequest;
import app.scheduling.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a text file (a page script) from an absolute URL; the result is its text.
 */
public final class TextDownloadRequest extends UrlRequest {

    public TextDownloadRequest(@NotNull String url) {
        super(url);
    }

    @Override
    public void fillRequest(@NotNull Request.Builder requestBuilder, @NotNull UrlBuilder builder) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "requestBuilder");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A non-2xx response is never read; only a successful one goes through readBody, and a
        // null from it is treated as a failure too.
        String text = response.isSuccessful() ? readBody(response) : null;
        if (text == null) {
            setResult("下载失败");
            // Unit, not null, marks failure, so callers must check whether the result is a String.
            return Unit.INSTANCE;
        }
        return text;
    }
}
