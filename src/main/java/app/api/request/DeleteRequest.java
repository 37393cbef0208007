/*
 * Posts a parameterless "del" call to the account API. Success returns null. Failure records the
 * server message and returns the superclass's parseResponse value.
 */
package app.api.request;

import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import okhttp3.Response;

public final class DeleteRequest extends EncryptedRequest {

    public DeleteRequest(){
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        if(baseResponse.isSuccess()){
            return null;
        }
        setResult(baseResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        // EmptyBody's callback adds no fields, so only the action name identifies the call.
        return buildJsonBody("del", EmptyBody.INSTANCE);
    }
}
