package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Deletes one message by uuid through the account API.
 */
public final class DelOneMessageRequest extends EncryptedRequest {
    private final String uuid;

    public DelOneMessageRequest(String uuid) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        this.uuid = uuid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // Success returns null with no result set. Failure sets the server message and then defers
        // to the base parser.
        if (baseResponse.isSuccess()) {
            return null;
        }
        setResult(baseResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("delOneMessage", new DelOneMessageBodyBuilder(this));
    }

    /**
     * Instance getter read by the body lambda, unlike the static accessors in the sibling
     * requests.
     */
    public final String getUuid() {
        return this.uuid;
    }
}
