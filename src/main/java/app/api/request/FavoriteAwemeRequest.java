/*
 * Pages through favourited videos on the content API path. buildBody passes a new
 * FavoriteAwemeBodyBuilder, which reads page and params back through the static getters.
 * parseResponse turns a successful reply with a "data" array into a ListBean of VideoData plus the
 * isOver, isDenied and count values, dropping objects that VideoDataParser returns null for. Any
 * other reply sets the default result and defers to the superclass.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.response.ObjectResponse;
import app.bean.ListBean;
import app.bean.VideoData;
import app.bean.VideoDataParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class FavoriteAwemeRequest extends EncryptedRequest {

    /**
     * Extra body fields merged before page and pageSize; null when the caller leaves them out.
     */
    private final HashMap<String, Object> params;

    private final int page;

    public FavoriteAwemeRequest(int page, HashMap<String, Object> params) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.page = page;
        this.params = params;
    }

    // Default-argument constructor: bit 2 of the mask means params was left out.
    public FavoriteAwemeRequest(int page, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so page is always taken as passed, whatever the other mask bits
        // hold.
        this(page, (mask & 2) != 0 ? null : hashMap);
    }

    /**
     * Static accessors let the builder, a separate class, read the private fields.
     */
    public static final int getPage(FavoriteAwemeRequest request) {
        return request.page;
    }

    public static final HashMap<String, Object> getParams(FavoriteAwemeRequest request) {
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

            long count = json.getLongValue("count");
            Boolean isOverObj = json.getBoolean("isOver");
            // A missing or null isOver, and likewise isDenied below, counts as false.
            boolean isOver = isOverObj != null ? isOverObj.booleanValue() : false;
            Boolean isDeniedObj = json.getBoolean("isDenied");
            boolean isDenied = isDeniedObj != null ? isDeniedObj.booleanValue() : false;
            JSONArray dataArray = json.getJSONArray("data");
            if (dataArray != null) {
                List<VideoData> listData = new ArrayList<>();
                // Elements that are not JSON objects are skipped before parsing.
                for (JSONObject data : CollectionsKt.filterIsInstance(dataArray, JSONObject.class)) {
                    VideoData better = VideoDataParser.parse(data);
                    if (better != null) {
                        listData.add(better);
                    }
                }
                return new ListBean<>(listData, isOver, isDenied, count);
            }
        }
        // Reached both on an unsuccessful reply and on a successful one whose result lacks "data".
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("favoriteAweme", new FavoriteAwemeBodyBuilder(this));
    }
}
