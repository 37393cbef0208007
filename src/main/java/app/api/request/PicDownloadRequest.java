/*
 * Fetches an image by URL and returns it as a decoded Bitmap, or Unit with a failure message on
 * failure. fillRequest leaves the request builder as it is. parseResponse decodes the body stream
 * directly rather than reading it into a string.
 */
package app.api.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.net.request.UrlRequest;
import app.scheduling.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a picture from an absolute URL and decodes it into a Bitmap.
 */
public final class PicDownloadRequest extends UrlRequest {

    public PicDownloadRequest(@NotNull String url) {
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
        ResponseBody body = response.body();
        // A failed download or bytes that are not a picture give a failure without a bitmap.
        Bitmap bitmap = response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
        if (bitmap == null) {
            setResult("图片下载失败");
            // Unit, not null, is returned on failure, so callers must check whether the result is
            // a Bitmap.
            return Unit.INSTANCE;
        }
        return bitmap;
    }
}
