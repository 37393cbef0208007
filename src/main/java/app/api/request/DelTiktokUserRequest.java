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
 * Removes a tracked user by dyUid via the monitor API. Success carries no payload.
 */
public final class DelTiktokUserRequest extends EncryptedRequest {
    private final String dyUid;

    public DelTiktokUserRequest(String dyUid) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(dyUid, "dyUid");
        this.dyUid = dyUid;
    }

    /**
     * Static accessor so the body lambda can reach the private dyUid.
     */
    public static final String getDyUid(DelTiktokUserRequest request) {
        return request.dyUid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // Failure records only the default message. The return is null in both cases, so the
        // outcome lives in the result alone.
        if (!baseResponse.isSuccess()) {
            RequestCallback.setResult$default(this, null, 1, null);
        }
        return null;
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("delTiktokUser", new DelTiktokUserBodyBuilder(this));
    }
}
