/*
 * Requests one page of monitored videos from the monitor API ("getVideoList") and returns it as a
 * ListBean. buildBody sends the page, the time range and a fixed page size. parseResponse unwraps
 * the ObjectResponse and lets PagedListParser turn "data" into beans with
 * VideoParserKt.parseVideo, dropping any entry it cannot parse.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.VideoParserKt;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Loads one page of the user's monitored videos ("getVideoList") with their figures over the
 * time range (0 today, 1 yesterday, 2 last 7 days, 3 last 30 days, other = all).
 */
public final class GetVideoRequest extends EncryptedRequest {
    /**
     * Both values are sent as given; no range check is made on page or timeType here.
     */
    private final int page;
    private final int timeType;

    public GetVideoRequest(int page, int timeType) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.page = page;
        this.timeType = timeType;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // PagedListParser returns null only when the result has no "data" array; an empty
            // array still gives an empty list, which is returned as a success.
            ListBean list = PagedListParser.parse(objectResponse.getResult(), VideoParserKt::parseVideo);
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
        return buildJsonBody("getVideoList", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("page", page);
                // Fixed at 20 items per page whatever the caller passes; only the page number
                // varies.
                params.put("pageSize", 20);
                params.put("timeType", timeType);
            }
        });
    }
}
