/*
 * Fetches one product's details from the content API path. The body carries product_id through
 * QueryGoodsDetailBodyBuilder; a successful reply's result must contain a "data" object, which
 * GoodDetailParser.parse turns into the returned value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.GoodDetailParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class QueryGoodsDetailRequest extends EncryptedRequest {

    private final String productId;

    public QueryGoodsDetailRequest(String productId) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        // A null id throws here, with "product_id" as the reported parameter name.
        Intrinsics.checkParameterIsNotNull(productId, "product_id");
        this.productId = productId;
    }

    /**
     * Static accessor the body builder uses to reach the private field.
     */
    public static final String getProductId(QueryGoodsDetailRequest request) {
        return request.productId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);
        resp.parseJson(body);
        if (resp.isSuccess()) {
            // If "data" is absent, a successful reply still takes the failure path below.
            JSONObject data = resp.getResult().getJSONObject("data");
            if (data != null) {
                Object parse = GoodDetailParser.parse(data);
                // A null parse returns Unit.INSTANCE after setting the default result.
                if (parse == null) {
                    RequestCallback.setResult$default(this, null, 1, null);
                    return Unit.INSTANCE;
                }
                return parse;
            }
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("queryGoodsDetail", new QueryGoodsDetailBodyBuilder(this));
    }
}
