/*
 * Asks the login API to send an authentication code to a phone number by posting an "authCode"
 * call, and reports success as true. The body's parameters come from MobileParams, which is given
 * this whole request rather than the number itself.
 */
package app.api.request;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;
import okhttp3.Response;

public final class AuthCodeRequest extends EncryptedRequest {

    @NotNull
    private final String phoneNumber;

    public AuthCodeRequest(@NotNull String phoneNumber){
        super(HttpHosts.ApiPaths.INSTANCE.getLoginApiPath());
        this.phoneNumber = phoneNumber;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public Boolean parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if(objectResponse.isSuccess()){
            return true;
        }
        setResult(objectResponse.getResult());
        return (Boolean) super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("authCode", new MobileParams(this));
    }
}
