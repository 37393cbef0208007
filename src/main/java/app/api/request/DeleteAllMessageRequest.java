/*
 * Asks the account API to delete all messages with a "delAllMessage" call that carries no
 * parameters. Success yields null. Failure stores the server message as the result and defers the
 * return value to the superclass.
 */
package app.api.request;

import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import okhttp3.Response;

public final class DeleteAllMessageRequest extends EncryptedRequest {

    public DeleteAllMessageRequest(){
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
        // Goes through JsonRequest's static buildJsonBody with this request and a null parameter
        // callback, so no fields are added to the body.
        return JsonRequest.buildJsonBody(this,"delAllMessage", null, 2, null);
    }
}
