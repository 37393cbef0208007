/*
 * Looks up a goods id by its tpwd string on the content API path. buildBody sends
 * queryGoodsDetailByTpwd with GoodsDetailParams. parseResponse returns the raw "goodsId" value
 * from the result object without parsing it.
 */
package app.api.request;

import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class GoodsDetailRequest extends EncryptedRequest {

    private final String tpwd;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "queryGoodsDetailByTpwd"
                , new GoodsDetailParams(this)
        );
        //noinspection ConstantConditions
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        // Holds either the goods id, Unit or the superclass result, and is returned at the end.
        Object result;
        if (objectResponse.isSuccess()) {
            //noinspection ConstantConditions
            Object goodsId = objectResponse.getResult().get("goodsId");
            // A success without goodsId records a not-found message, which reads "no matching
            // goods found", and returns Unit.
            if (goodsId == null) {
                setResult("没有找到对应商品");
                goodsId = Unit.INSTANCE;
            }
            result = goodsId;
        } else {
            // On failure, the server's own message becomes the result before the superclass
            // handles the response.
            setResult(objectResponse.getMessage());
            result = super.parseResponse(response);
        }

        return result;
    }

    public final String getTpwd() {
        return this.tpwd;
    }

    public GoodsDetailRequest(String tpwd) {
        super(ApiPaths.INSTANCE.getContentApiPath());
        Intrinsics.checkParameterIsNotNull(tpwd, "tpwd");
        this.tpwd = tpwd;
    }

}
