/*
 * Fetches one page of a video's summary records for a time range by posting "getVideoSummaryList"
 * with videoId, page and timeType to the monitor API. It has the same shape as the detail-list
 * request, but each entry of the "data" array goes through parseDouPlusOrder to become a
 * SummaryDataBean. On success with data it returns a ListBean of the parsed entries, the server
 * count and the isOver and isDenied flags, with missing flags as false. Any other outcome sets the
 * default result and returns the superclass's value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.response.ObjectResponse;
import app.bean.DouPlusOrderParserKt;
import app.bean.ListBean;
import app.bean.SummaryDataBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VideoSummaryListRequest extends EncryptedRequest {
    @NotNull
    private final String videoId;
    private final int page;
    /**
     * Sent unchanged as "timeType"; this class places no limit on its value.
     */
    private final int timeType;

    public VideoSummaryListRequest(@NotNull String videoId, int page, int timeType){
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.videoId = videoId;
        this.page = page;
        this.timeType = timeType;
    }

    @Override
    public ListBean<SummaryDataBean> parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if(objectResponse.isSuccess()){
            JSONObject json = objectResponse.getResult();
            // A missing "count" reads as 0 through getLongValue rather than failing.
            long total = json.getLongValue("count");
            Boolean isOverObject = json.getBoolean("isOver");
            // The null check keeps a missing "isOver" from failing on unboxing and treats it as
            // false.
            boolean isOver = isOverObject == null ? false : isOverObject;
            Boolean isDeniedObject = json.getBoolean("isDenied");
            boolean isDenied = isDeniedObject == null ? false : isDeniedObject;
            JSONArray jsonArray = json.getJSONArray("data");
            // A success without a "data" array is handled like a failure: it skips to the default
            // result below instead of returning an empty list.
            if(jsonArray != null){
                Iterable<JSONObject> items = (Iterable<JSONObject>) CollectionsKt.filterIsInstance((Iterable) jsonArray, JSONObject.class);
                List<SummaryDataBean> summaries = new ArrayList<>();
                // Only JSONObject entries reach this loop; any entry the parser returns null for
                // is skipped without affecting the others.
                for (JSONObject item : items) {
                    SummaryDataBean summary = DouPlusOrderParserKt.parseDouPlusOrder(item);
                    if (summary != null) {
                        summaries.add(summary);
                    }
                }
                // For example, count 10 with data [o1, o2] where both parse gives two summaries
                // and total 10; total is still the server's figure if some entries are dropped.
                return new ListBean<>(summaries, isOver, isDenied, total);
            }
        }
        // failed or without data: set the default result
        RequestCallback.setResult$default(this, null, 1, null);
        return (ListBean<SummaryDataBean>) super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("getVideoSummaryList", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("videoId", videoId);
                params.put("page", page);
                params.put("timeType", timeType);
            }

        });
    }

}
