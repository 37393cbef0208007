/*
 * Tells the account API that a message was received, sending its uuid and an action string in a
 * "receiveMessage" body. Only the envelope's success flag is read from the reply; its result
 * object is never parsed.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Tells the server a dialog or message was opened ("receiveMessage"), with the action it carried.
 */
public final class ReceiveMessageRequest extends EncryptedRequest {
    @NotNull
    private final String uuid;
    private final String action;

    public ReceiveMessageRequest(@NotNull String uuid, String action) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        this.uuid = uuid;
        this.action = action;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        if (baseResponse.isSuccess()) {
            // There is nothing to parse, so the successful result is null rather than a bean.
            return null;
        }
        // On failure the server message is stored before the base class handles the response.
        setResult(baseResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("receiveMessage", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("uuid", uuid);
                params.put("action", action);
            }
        });
    }
}
