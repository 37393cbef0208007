/*
 * Builds and parses an encrypted call to the monitor API path for a user id and an int type.
 * buildBody wraps a "getAliMonitorData" JSON call whose payload object is built from this request
 * by UidTimeTypeBody. parseResponse reads the body into an ObjectResponse. On success it turns the
 * result into an object with OrderStatFactory. On failure it stores the server message and lets
 * the parent parser supply the return value.
 */
package app.api.request;

import java.io.IOException;

import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bean.OrderStatFactory;
import app.net.request.RequestCallback;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

public final class AliMonitorRequest extends EncryptedRequest {

    private final String uid;
    private final int type;

    public AliMonitorRequest(String uid, int type) {
        super(ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.uid = uid;
        this.type = type;
    }

    /**
     * Static getter that reads the private type of the request passed in, since the field has no
     * instance getter.
     */
    public static final int getType(AliMonitorRequest aliMonitorRequest) {
        return aliMonitorRequest.type;
    }

    public static final String getUid(AliMonitorRequest aliMonitorRequest) {
        return aliMonitorRequest.uid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object result = OrderStatFactory.parseOrderStat(objectResponse.getResult());
            // A null parse result is never returned as null: the default result is set and
            // Unit.INSTANCE comes back instead, so the caller always gets a non-null object on
            // success.
            if (result == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                result = Unit.INSTANCE;
            }
            return result;
        }
        // On failure the server message becomes the result before the parent's parseResponse
        // decides what is returned.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("getAliMonitorData", new UidTimeTypeBody(this));
    }
}
