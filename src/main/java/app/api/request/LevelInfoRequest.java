/*
 * Fetches level information from the account API path with the parameterless levelInfo call and
 * parses the result object with DouPlusCountParser.
 */
package app.api.request;

import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import app.bean.DouPlusCountParser;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class LevelInfoRequest extends EncryptedRequest {

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object data = DouPlusCountParser.parseDouPlusCount(objectResponse.getResult());
            // A null parse result is replaced by Unit after the default result is set, so callers
            // see Unit rather than null.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }
            return data;
        }
        // Unlike the content-path count requests, failure stores the server's message as the
        // result.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // Built through the static buildJsonBody with no parameter builder, so the body carries
        // only the method name.
        return JsonRequest.buildJsonBody(this, "levelInfo", null, 2, null);
    }

    public LevelInfoRequest() {
        super(ApiPaths.INSTANCE.getAccountApiPath());
    }

}
