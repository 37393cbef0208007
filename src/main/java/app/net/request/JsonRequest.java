/*
 * Builds POST requests whose body bytes and media type come from subclasses, with helpers that
 * produce a UTF-8 JSON envelope. newRequestBuilder calls getMediaType and buildBody each time a
 * request is built, so a subclass can assemble its body from current state. buildJsonBody is the
 * usual way to produce that body.
 */
package app.net.request;

import app.scheduling.Url;

import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends buildBody() as a POST to the URL with the subclass's media type.
 */
public abstract class JsonRequest extends RequestCallback {
    @NotNull
    public abstract byte[] buildBody();

    @NotNull
    public abstract MediaType getMediaType();

    @NotNull
    @Override
    public Request.Builder newRequestBuilder() {
        Request.Builder builder = (new Request.Builder())
                .url(this.getUrl())
                .post(RequestBody.create(this.getMediaType(), this.buildBody()));
        Intrinsics.checkExpressionValueIsNotNull(builder, "Request.Builder()\n      …yMediaType(), getBody()))");
        return builder;
    }

    protected byte[] encodeUtf8(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @NotNull
    protected final byte[] buildJsonBody(@NotNull String api, @Nullable Function1<? super JSONObject, Unit> dataSetter) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        // The envelope has two keys: "api" holds the api string, and "data" holds an object filled
        // by dataSetter. With a null dataSetter, "data" is an empty object. For example, api
        // "login" with a setter that puts id=7 gives JSON with api "login" and data {"id":7},
        // returned as UTF-8 bytes.
        JSONObject obj = new JSONObject();
        obj.put("api", api);
        JSONObject data = new JSONObject();
        if (dataSetter != null) {
            dataSetter.invoke(data);
        }

        obj.put("data", data);
        String json = obj.toJSONString();
        Intrinsics.checkExpressionValueIsNotNull(json, "obj.toJSONString()");
        return this.encodeUtf8(json);
    }

    /**
     * Default-argument entry point. Bit 2 of mask means dataSetter was omitted, so it becomes null
     * and "data" stays empty. Any non-null marker is rejected with UnsupportedOperationException.
     */
    @NotNull
    public static byte[] buildJsonBody(JsonRequest receiver, String api, Function1 dataSetter, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildJsonBody");
        }

        if ((mask & 2) != 0) {
            dataSetter = (Function1)null;
        }

        byte[] body = receiver.buildJsonBody(api, dataSetter);
        return body;
    }

    public JsonRequest(@NotNull Url urlPath) {
        super(urlPath);
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");

    }

    public JsonRequest(@NotNull String url) {
        super(url);
        Intrinsics.checkParameterIsNotNull(url, "url");
    }
}
