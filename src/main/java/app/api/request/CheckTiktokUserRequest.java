/*
 * Sends a "checkTiktokUser" call carrying a JSON array of ids to the monitor API path, and only
 * checks whether the server reported success. No result object is parsed from the reply: on
 * failure the server message is recorded as the result, and in every case the parent's
 * parseResponse supplies the return value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;

import java.io.IOException;

import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import app.net.base.EncryptedRequest;
import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

public final class CheckTiktokUserRequest extends EncryptedRequest {

    private final JSONArray dyUidList;

    public CheckTiktokUserRequest(JSONArray dyUidList) {
        super(ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(dyUidList, "dyUidList");
        this.dyUidList = dyUidList;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        if (!baseResponse.isSuccess()) {
            // Only the failure path sets a result here; on success nothing is stored by this
            // method.
            setResult(baseResponse.getMessage());
        }
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("checkTiktokUser", new DyUidListBody(this));
    }

    /**
     * Returns the array given to the constructor; it is held by reference, not copied.
     */
    public final JSONArray getDyUidList() {
        return dyUidList;
    }
}
