/*
 * Asks the content API path for a remaining count with the parameterless queryLastCount call, and
 * returns CheckCountParser's reading of the result object.
 */
package app.api.request;

import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import app.bean.CheckCountParser;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class LastCountRequest extends EncryptedRequest {

    @Override
    public byte[] buildBody() {
        // Uses the static form of buildJsonBody with null in place of a parameter builder, so this
        // class adds no parameters of its own.
        byte[] body;
        //noinspection ConstantConditions
        body = JsonRequest.buildJsonBody(
                this, "queryLastCount", null, 2, null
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
            data = CheckCountParser.parse(objectResponse.getResult());
            // An unparsable success result records the default result and returns Unit instead of
            // null.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }
            return data;
        }
        // Failure also records the default result, not the server message, before deferring to the
        // superclass.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    public LastCountRequest() {
        super(ApiPaths.INSTANCE.getContentApiPath());
    }

}
