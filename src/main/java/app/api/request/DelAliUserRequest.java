package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Deletes a bound account by uid through the monitor API. A successful call produces no payload.
 */
public final class DelAliUserRequest extends EncryptedRequest {
    private final String uid;

    public DelAliUserRequest(String uid) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.uid = uid;
    }

    /**
     * Static accessor that lets the body lambda read the private uid.
     */
    public static final String getUid(DelAliUserRequest request) {
        return request.uid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // On failure, only a default-message result is recorded. Either way the method returns
        // null, so callers must check the result rather than the return value.
        if (!baseResponse.isSuccess()) {
            RequestCallback.setResult$default(this, null, 1, null);
        }
        return null;
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("delAliUser", new DelAliUserBodyBuilder(this));
    }
}
