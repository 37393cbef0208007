/*
 * Tells the account API that the message with a given uuid was clicked by posting "clickMessage"
 * with that uuid. Success yields null and carries no data. On failure the server message is stored
 * with setResult, and the value comes from the superclass's parseResponse.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickMessageRequest extends EncryptedRequest {
    @NotNull
    private final String uuid;

    public ClickMessageRequest(@NotNull String uuid){
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        this.uuid = uuid;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        // The reply is checked for success only; no result payload is read from the
        // ObjectResponse.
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
        return buildJsonBody("clickMessage", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                // The value is read through getUuid rather than the field directly; both give the
                // same constructor argument.
                params.put("uuid", getUuid());
            }

        });
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }
}
