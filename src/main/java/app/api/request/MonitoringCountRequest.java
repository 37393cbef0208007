/*
 * Asks the content API path for a monitoring count with the parameterless queryMonitoringCount
 * call, and returns MonitorCountFactory's reading of the result object.
 */
package app.api.request;

import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import app.bean.MonitorCountFactory;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class MonitoringCountRequest extends EncryptedRequest {

    @Override
    public byte[] buildBody() {
        // The static buildJsonBody form is given null for the parameter builder, so the body names
        // only the method.
        byte[] body;
        //noinspection ConstantConditions
        body = JsonRequest.buildJsonBody(
                this, "queryMonitoringCount", null, 2, null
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
            data = MonitorCountFactory.parseMonitorCount(objectResponse.getResult());
            // An unparsable success records the default result and returns Unit rather than null.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }
            return data;
        }
        // On failure, the default result, not the server message, is set before the superclass
        // takes over.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    public MonitoringCountRequest() {
        super(ApiPaths.INSTANCE.getContentApiPath());
    }

}
