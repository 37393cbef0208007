package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.MonitorGoodDataBean;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

public final class MonitoringGoodsRequest2 extends EncryptedRequest {
    /**
     * Chooses the add or remove goods-monitoring action and is echoed back in the bean.
     */
    private final boolean add;
    private final String productId;

    public MonitoringGoodsRequest2(boolean add, String productId) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(productId, "product_id");
        this.add = add;
        this.productId = productId;
    }

    public static final String getProductId(MonitoringGoodsRequest2 request) {
        return request.productId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        // Success returns the add flag with "tips", which is null when the field is missing.
        if (objectResponse.isSuccess()) {
            return new MonitorGoodDataBean(add, objectResponse.getResult().getString("tips"));
        }
        // Stores the server message, then falls back to the base parser.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        String action;
        action = add ? "addMonitoringGoods" : "removeMonitoringGoods";
        return buildJsonBody(action, new MonitoringGoodsSwitchBodyBuilder(this));
    }
}
