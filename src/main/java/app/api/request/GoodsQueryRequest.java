/*
 * Queries one page of goods from the content API path using a map of string filters. buildBody
 * names the queryGoods call, and GoodsQueryParams reads page and params through the static
 * accessors. parseResponse maps each object in the result's data array through ProductParser and
 * returns a ListBean carrying the list, the isOver and isDenied flags and the total count.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.GoodData;
import app.bean.ListBean;
import app.bean.ProductParser;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class GoodsQueryRequest extends EncryptedRequest {

    /**
     * May be null, in which case only page and pageSize are sent.
     */
    private final HashMap<String, String> params;
    private final int page;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "queryGoods"
                , new GoodsQueryParams(this)
        );
        //noinspection ConstantConditions
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            //noinspection ConstantConditions
            JSONObject result = objectResponse.getResult();
            // A missing count reads as 0 and a missing flag as false when the ListBean is built;
            // isTest holds the "isDenied" value.
            long count = result.getLongValue("count");
            Boolean isOver = result.getBoolean("isOver");
            Boolean isTest = result.getBoolean("isDenied");
            //noinspection ConstantConditions
            JSONArray data = result.getJSONArray("data");
            // If the data array is absent, a successful reply is still handled as a failure below.
            if (data != null) {
                // Only JSON objects reach ProductParser and null results are dropped, so an array
                // of four items with one string and one unparsable object gives two goods.
                Iterable items = CollectionsKt.filterIsInstance((Iterable) data, JSONObject.class);
                ArrayList list = new ArrayList<>();
                for (JSONObject item : (Iterable<JSONObject>) items) {
                    GoodData goods = ProductParser.parseProduct(item);
                    if (goods != null) {
                        list.add(goods);
                    }
                }

                return new ListBean<>(
                        list
                        , isOver != null ? isOver : false
                        , isTest != null ? isTest : false
                        , count
                );
            }
        }
        //noinspection ConstantConditions
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    public static final int getPage(GoodsQueryRequest request) {
        return request.page;
    }

    public static final HashMap getParams(GoodsQueryRequest request) {
        return request.params;
    }

    public GoodsQueryRequest(
            int page,
            HashMap<String, String> params
    ) {
        super(ApiPaths.INSTANCE.getContentApiPath());
        this.page = page;
        this.params = params;
    }

}
