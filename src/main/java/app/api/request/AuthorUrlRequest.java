package app.api.request;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.AliAuthUrlParser;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Requests the authorization URL from the monitor API. The body has only the action name.
 */
public final class AuthorUrlRequest extends EncryptedRequest {
    public AuthorUrlRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // The whole result object is handed to the parser, and its return is passed through
            // unchanged, null included.
            return AliAuthUrlParser.parse(objectResponse.getResult());
        }

        // Sets the server message before deferring to the base parser.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // Mask 2 keeps the default body builder, so no fields are added.
        return JsonRequest.buildJsonBody(this, "authorUrl", (Function1) null, 2, (Object) null);
    }
}
