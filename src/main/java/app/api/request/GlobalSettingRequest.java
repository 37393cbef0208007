/*
 * Loads global settings from the login API path with a body that names only the "globalSetting"
 * action. A successful reply is handed to GlobalSettingParserKt.parseGlobalSetting, and its value
 * is returned when non-null.
 */
package app.api.request;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.GlobalSettingParserKt;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class GlobalSettingRequest extends EncryptedRequest {

    public GlobalSettingRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getLoginApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);

        resp.parseJson(body);

        if (resp.isSuccess()) {
            Object parseGlobalSetting = GlobalSettingParserKt.parseGlobalSetting(resp.getResult());
            // A successful reply that parses to null sets the default result and returns
            // Unit.INSTANCE, not the superclass value the failure branch returns.
            if (parseGlobalSetting == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                return Unit.INSTANCE;
            }
            return parseGlobalSetting;
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // Mask 2 leaves the builder argument at its default, so no fields are added here.
        return JsonRequest.buildJsonBody(this, "globalSetting", null, 2, null);
    }
}
