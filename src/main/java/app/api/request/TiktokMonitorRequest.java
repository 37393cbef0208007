/*
 * Fetches monitoring data for a video over one time range by posting "getTiktokMonitorData" with
 * videoId and timeType to the monitor API. On success parseSummary turns the video id and result
 * payload into a summary object, which is returned. A null parse produces Unit along with the
 * default result. A failed reply stores the server message and returns the superclass's
 * parseResponse value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.SummaryParserKt;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TiktokMonitorRequest extends EncryptedRequest {
    @NotNull
    private final String videoId;
    /**
     * Sent unchanged as "timeType"; this class neither validates it nor maps it to a range.
     */
    private final int timeType;

    public TiktokMonitorRequest(@NotNull String videoId, int timeType){
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.videoId = videoId;
        this.timeType = timeType;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if(objectResponse.isSuccess()){
            // The video id is passed alongside the payload, so the summary is tied to the
            // requested video and not only to what the reply contains.
            Object summary = SummaryParserKt.parseSummary(videoId, objectResponse.getResult());
            if (summary == null) {
                // unparsable data: set the default result and return Unit
                RequestCallback.setResult$default(this, null, 1, null);
                // Unit rather than null lets callers separate "succeeded but unparsable" from a
                // failed call.
                summary = Unit.INSTANCE;
            }
            return summary;
        }
        // Only the failure branch stores the server's message; the success branches never do.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("getTiktokMonitorData", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("videoId", videoId);
                params.put("timeType", timeType);
            }

        });
    }

}
