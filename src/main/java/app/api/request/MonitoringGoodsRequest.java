/*
 * Pages through monitored goods on the content API path. buildBody passes a new
 * MonitoringGoodsBodyBuilder that reads page and params through the static getters. A successful
 * reply with a "data" array becomes a ListBean of GoodData from ProductParser.parseProduct, with
 * nulls dropped and isOver, isDenied and count attached. Any other reply sets the default result
 * and returns the superclass value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.response.ObjectResponse;
import app.bean.GoodData;
import app.bean.ListBean;
import app.bean.ProductParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class MonitoringGoodsRequest extends EncryptedRequest {

    /**
     * Optional extra body fields, null when omitted.
     */
    private final HashMap<String, String> params;

    private final int page;

    public MonitoringGoodsRequest(int page, HashMap<String, String> params) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.page = page;
        this.params = params;
    }

    // Default-argument constructor: bit 2 of the mask means params was left out.
    public MonitoringGoodsRequest(int page, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of the mask is checked; page is always used as given.
        this(page, (mask & 2) != 0 ? null : hashMap);
    }

    /**
     * Static accessors give the body builder access to the private fields.
     */
    public static final int getPage(MonitoringGoodsRequest request) {
        return request.page;
    }

    public static final HashMap<String, String> getParams(MonitoringGoodsRequest request) {
        return request.params;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);
        resp.parseJson(body);

        if (resp.isSuccess()) {
            JSONObject json = resp.getResult();

            // A missing "count" reads as 0; it is reported as sent, not derived from the list.
            long count = json.getLongValue("count");
            Boolean isOverObj = json.getBoolean("isOver");
            // A missing or null flag becomes false, here and for isDenied.
            boolean isOver = isOverObj != null ? isOverObj.booleanValue() : false;
            Boolean isDeniedObj = json.getBoolean("isDenied");
            boolean isDenied = isDeniedObj != null ? isDeniedObj.booleanValue() : false;
            JSONArray dataArray = json.getJSONArray("data");
            if (dataArray != null) {
                List<GoodData> listData = new ArrayList<>();
                // Non-object elements in "data" are filtered out before parsing.
                for (JSONObject data : CollectionsKt.filterIsInstance(dataArray, JSONObject.class)) {
                    GoodData bean = ProductParser.parseProduct(data);
                    if (bean != null) {
                        listData.add(bean);
                    }
                }
                return new ListBean<>(listData, isOver, isDenied, count);
            }
        }
        // Also taken when a successful reply has no "data" array.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("monitoringGoods", new MonitoringGoodsBodyBuilder(this));
    }
}
