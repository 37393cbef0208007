/*
 * Logs in with a phone number and auth code by posting a "login" call to the login API, and turns
 * a successful reply into login data. LoginDataParser receives the phone number together with the
 * result payload. Three outcomes are possible: parsed data, Unit with the server message stored
 * when parsing yields null, or the superclass's value after the message is stored on failure.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.LoginDataParser;
import app.net.base.EncryptedRequest;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRequest extends EncryptedRequest {

    @NotNull
    private final String phoneNumber;

    @NotNull
    private final String authCode;

    public LoginRequest(@NotNull String phoneNumber, @NotNull String authCode){
        super(HttpHosts.ApiPaths.INSTANCE.getLoginApiPath());
        this.phoneNumber = phoneNumber;
        this.authCode = authCode;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if(objectResponse.isSuccess()){
            Object loginData = LoginDataParser.parse(phoneNumber, objectResponse.getResult());
            // A null here means the reply reported success but its result could not be turned into
            // login data. Returning Unit instead of null lets callers tell this case from the
            // failure path below.
            if (loginData == null) {
                // unparsable data: report the message and return Unit
                setResult(objectResponse.getMessage());
                loginData = Unit.INSTANCE;
            }
            return loginData;
        }
        // Server-side failure: the message is stored before deferring, so it is available however
        // the superclass resolves the return value.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("login", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            // Field names differ from the Java ones: the phone number is sent as "mobile".
            public final void putParams(@NotNull JSONObject params) {
                params.put("mobile", phoneNumber);
                params.put("authCode", authCode);
            }

        });
    }
}
