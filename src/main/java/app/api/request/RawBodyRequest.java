/*
 * Posts a caller-given string unchanged to a caller-given path and wraps the raw reply text in a
 * WebResponseBean, with no success check or JSON parsing.
 */
package app.api.request;

import java.io.IOException;

import app.bean.WebResponseBean;
import app.net.base.EncryptedRequest;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class RawBodyRequest extends EncryptedRequest {

    private final String body;

    public RawBodyRequest(String path, String jsonStr) {
        super(path);
        Intrinsics.checkParameterIsNotNull(path, "url");
        // A null body throws here, before anything is stored.
        Intrinsics.checkParameterIsNotNull(jsonStr, "body");
        this.body = jsonStr;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        String body = readBody(response);
        return new WebResponseBean(body);
    }

    @Override
    public byte[] buildBody() {
        // The stored string is sent as given, not wrapped by buildJsonBody like the other
        // requests.
        return encodeUtf8(this.body);
    }
}
