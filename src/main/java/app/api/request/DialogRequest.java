/*
 * Fetches dialog data from the account API path and returns whatever DialogParserKt.parseDialog
 * makes of the result object. buildBody uses the stateless DialogBodyBuilder, so the body never
 * varies.
 */
package app.api.request;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.DialogParserKt;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class DialogRequest extends EncryptedRequest {

    public DialogRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);
        resp.parseJson(body);
        if (resp.isSuccess()) {
            return DialogParserKt.parseDialog(resp.getResult());
        }
        // On failure the server's message goes to setResult, not the default argument, before the
        // superclass result is returned.
        setResult(resp.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("dialog", DialogBodyBuilder.INSTANCE);
    }
}
