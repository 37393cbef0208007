/*
 * Pages through favourited user entries on the content API path. buildBody hands this request to
 * PagedMapParamsBuilder to write the fields. parseResponse reads the reply into an ObjectResponse
 * and, when it succeeds with a "data" array, builds a ListBean of AnchorDataBean from each JSON
 * object element together with isOver, isDenied and count, skipping nulls from AnchorDataParser.
 * Other replies set the default result and return the superclass value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.response.ObjectResponse;
import app.bean.AnchorDataBean;
import app.bean.AnchorDataParser;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class FavoriteUserRequest extends EncryptedRequest {

    /**
     * String-valued extra fields for the body; null when left out through the default constructor.
     */
    private final HashMap<String, String> params;

    private final int page;

    public FavoriteUserRequest(int page, HashMap<String, String> params) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.page = page;
        this.params = params;
    }

    // Default-argument constructor: bit 2 of the mask means params was left out.
    public FavoriteUserRequest(int page, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so page always comes through unchanged.
        this(page, (mask & 2) != 0 ? null : hashMap);
    }

    /**
     * Static accessors expose the private fields to code outside this class.
     */
    public static final int getPage(FavoriteUserRequest request) {
        return request.page;
    }

    public static final HashMap<String, String> getParams(FavoriteUserRequest request) {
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

            // count falls back to 0 when absent and can differ from the list size, since
            // unparsable items are dropped.
            long count = json.getLongValue("count");
            Boolean isOverObj = json.getBoolean("isOver");
            boolean isOver = isOverObj != null ? isOverObj.booleanValue() : false;
            Boolean isDeniedObj = json.getBoolean("isDenied");
            boolean isDenied = isDeniedObj != null ? isDeniedObj.booleanValue() : false;
            JSONArray dataArray = json.getJSONArray("data");
            if (dataArray != null) {
                List<AnchorDataBean> listData = new ArrayList<>();
                // Non-object elements in the array are skipped before parsing.
                for (JSONObject data : CollectionsKt.filterIsInstance(dataArray, JSONObject.class)) {
                    AnchorDataBean bean = AnchorDataParser.parse(data);
                    if (bean != null) {
                        listData.add(bean);
                    }
                }
                return new ListBean<>(listData, isOver, isDenied, count);
            }
        }
        // Also reached when a successful reply has no "data" array.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("favoriteUser", new PagedMapParamsBuilder(this));
    }
}
