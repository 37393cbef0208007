/*
 * Fetches one user record by uid from the monitor API path. buildBody names the call
 * getAliUserById and lets AliUserByIdParams read the uid through getUid. parseResponse turns the
 * result object into a parsed user, or into Unit when parsing yields null.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.AliUserFactory;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class AliUserByIdRequest extends EncryptedRequest {

    private final String uid;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "getAliUserById"
                , new AliUserByIdParams(this)
        );
        //noinspection ConstantConditions
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object data;
            //noinspection ConstantConditions
            data = AliUserFactory.parseAliUser(objectResponse.getResult());
            // A successful reply that AliUserFactory cannot parse still records the default result
            // and returns Unit, not null, so callers must treat Unit as no data.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }
            return data;
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    /**
     * Static accessor so that AliUserByIdParams can read the private uid.
     */
    public static final String getUid(AliUserByIdRequest request) {
        return request.uid;
    }

    public AliUserByIdRequest(String uid) {
        super(ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.uid = uid;
    }

}
