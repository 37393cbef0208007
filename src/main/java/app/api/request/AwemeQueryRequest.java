/*
 * Queries one page of video entries from the content API path, with free-form filters held in a
 * map. buildBody names the queryAweme call, and AwemeQueryParams reads page and params through the
 * static accessors. parseResponse converts each object in the result's data array with
 * VideoDataParser and wraps them in a ListBean with the count and the isOver and isDenied flags.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.ListBean;
import app.bean.VideoData;
import app.bean.VideoDataParser;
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

public final class AwemeQueryRequest extends EncryptedRequest {

    private final int page;

    /**
     * The filter map may be null; AwemeQueryParams then sends only page and pageSize.
     */
    private final HashMap<String, Object> params;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "queryAweme"
                , new AwemeQueryParams(this)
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
            // A missing count reads as 0 and missing flags as false; the isTest variable carries
            // "isDenied".
            long count = result.getLongValue("count");
            Boolean isOver = result.getBoolean("isOver");
            Boolean isTest = result.getBoolean("isDenied");
            JSONArray data = result.getJSONArray("data");
            // Without a data array, even a successful reply takes the failure path below.
            if (data != null) {
                // Elements that are not JSON objects are filtered out and null results from
                // VideoDataParser are skipped, so the list can be shorter than the array.
                Iterable items = CollectionsKt.filterIsInstance((Iterable) data, JSONObject.class);
                ArrayList list = new ArrayList<>();
                for (JSONObject item : (Iterable<JSONObject>) items) {
                    VideoData video = VideoDataParser.parse(item);
                    if (video != null) {
                        list.add(video);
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
        // Records the default result before the superclass handles the response.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    public static final int getPage(AwemeQueryRequest request) {
        return request.page;
    }

    public static final HashMap getParams(AwemeQueryRequest request) {
        return request.params;
    }

    public AwemeQueryRequest(
            int page,
            HashMap<String, Object> params
    ) {
        super(ApiPaths.INSTANCE.getContentApiPath());
        this.page = page;
        this.params = params;
    }

}
