package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.MonitorAnchorDataBean;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

public final class MonitoringDyUserRequest extends EncryptedRequest {
    /**
     * Picks "addMonitoring" or "removeMonitoring" and is copied into the returned bean.
     */
    private final boolean add;
    private final String dyUserUid;

    public MonitoringDyUserRequest(boolean add, String dyUserUid) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(dyUserUid, "dyUserUid");
        this.add = add;
        this.dyUserUid = dyUserUid;
    }

    public static final String getDyUserUid(MonitoringDyUserRequest request) {
        return request.dyUserUid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
       Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));

        // On success, returns the add flag with the server's "tips" text, which may be null if
        // absent.
        if (objectResponse.isSuccess()) {
            return new MonitorAnchorDataBean(add, objectResponse.getResult().getString("tips"));
        }

        // Records the server message, then falls back to the base parser.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        String action;
        action = add ? "addMonitoring" : "removeMonitoring";
        return buildJsonBody(action, new MonitoringDyUserBodyBuilder(this));
    }
}
