/*
 * Saves the user's show-dialog preference by posting "setDialog" with a boolean to the account
 * API. On success it returns the flag it sent, not a value read from the reply. On failure it
 * stores the server message and returns null directly, without calling the superclass.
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

public final class SetDialogRequest extends EncryptedRequest {
    private final boolean showDialog;

    public SetDialogRequest(boolean showDialog){
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        this.showDialog = showDialog;
    }

    @Override
    public Boolean parseResponse(@NotNull Response response) throws IOException {
        // Only the success flag and message of the reply are used; its payload is ignored.
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        if(baseResponse.isSuccess()){
            // Echoes the requested value, so a true request that succeeds returns Boolean.TRUE and
            // a false one returns Boolean.FALSE.
            return getShowDialog();
        }
        setResult(baseResponse.getMessage());
        // Null is distinct from both echoed values, so callers can separate failure from a
        // successful false.
        return null;
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("setDialog", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("showDialog", getShowDialog());
            }

        });
    }

    public final boolean getShowDialog() {
        return this.showDialog;
    }
}
