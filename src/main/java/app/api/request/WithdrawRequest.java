/*
 * Requests a withdrawal on the account API path with a recipient name, aliPayId and amount.
 * buildBody writes them through WithdrawBodyBuilder, which converts money to cents. The reply
 * carries no data to parse; only its status and message are used.
 */
package app.api.request;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class WithdrawRequest extends EncryptedRequest {

    private final String aliPayId;
    /**
     * Amount as a double in whole units; the builder scales it by 100 before sending.
     */
    private final double money;
    private final String name;

    public WithdrawRequest(String name, String aliPayId, double money) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(aliPayId, "aliPayId");
        this.name = name;
        this.aliPayId = aliPayId;
        this.money = money;
    }

    public final String getAliPayId() {
        return this.aliPayId;
    }

    public final double getMoney() {
        return this.money;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        BaseResponse resp = new ObjectResponse();
        String body = readBody(response);

        resp.parseJson(body);

        if (resp.isSuccess()) {
            // Success returns the server's message string itself as the result.
            return resp.getMessage();
        }
        // Failure passes the same message to setResult and returns the superclass value.
        setResult(resp.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("withdraw", new WithdrawBodyBuilder(this));
    }
}
