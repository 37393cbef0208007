/*
 * Requests getMePageInfo from the account API path: buildBody sends the call with the shared
 * EmptyParamsInit builder, and parseResponse passes the result object to MeDataParser.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.MeDataParser;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class MePageInfoRequest extends EncryptedRequest {

    public MePageInfoRequest() {
        super(ApiPaths.INSTANCE.getAccountApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object data;
            //noinspection ConstantConditions
            data = MeDataParser.parse(objectResponse.getResult());
            // When MeDataParser returns null, the default result is recorded and Unit is returned
            // in place of data.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }
            return data;
        }
        // Failure records the server's message, then lets the superclass produce the return value.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // EmptyParamsInit.INSTANCE is passed, so the body gets only the method name and no extra
        // keys.
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody("getMePageInfo", EmptyParamsInit.INSTANCE);
        //noinspection ConstantConditions
        return body;
    }
}
