package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.TiktokUserParserKt;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Loads the accounts of one type bound to the user ("getAccounts"); TYPE_TIKTOK gives the
 * video platform accounts as TiktokUser, each with the cookie the server keeps for it.
 */
public final class GetAccountsRequest extends EncryptedRequest {
    public static final int TYPE_TIKTOK = 1;
    private final int type;

    public GetAccountsRequest(int type) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.type = type;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            ListBean list = PagedListParser.parse(objectResponse.getResult(), item -> TiktokUserParserKt.parseTiktokUser(item.getString("cookie"), item));
            if (list != null) {
                return list;
            }
        }
        // A failed call and a success without "data" are both reported as failures.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("getAccounts", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("type", type);
            }
        });
    }
}
