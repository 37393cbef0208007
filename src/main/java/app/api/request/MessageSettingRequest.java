/*
 * Reads message settings from the account API path: buildBody sends messageSetting with the empty
 * MessageSettingParams builder, and parseResponse passes the result object to
 * MessageSettingFactory.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.MessageSettingFactory;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class MessageSettingRequest extends EncryptedRequest {

    @Override
    public byte[] buildBody() {
        byte[] body;
        // Uses the shared instance, so no parameter object is created per call.
        body = this.buildJsonBody(
                "messageSetting"
                , MessageSettingParams.INSTANCE
        );
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(this.readBody(response));
        Object data;
        if (objectResponse.isSuccess()) {
            data = MessageSettingFactory.parseMessageSetting(objectResponse.getResult());
            // A null parse becomes Unit after the default result is recorded, so a success never
            // returns null.
            if (data == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                data = Unit.INSTANCE;
            }

            return data;
        } else {
            // Unlike the other requests here, failure stores the server message and returns null
            // directly, without calling the superclass parseResponse.
            this.setResult(objectResponse.getMessage());
            data = null;
            return data;
        }
    }

    public MessageSettingRequest() {
        super(ApiPaths.INSTANCE.getAccountApiPath());
    }

}
