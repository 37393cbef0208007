/*
 * Asks the monitor API to clear a video's summary list for one time range by posting
 * "clearVideoSummaryList" with videoId and timeType. It mirrors the detail-list clear and differs
 * only in the action name. A successful reply yields null. A failed one stores the server message
 * as the result before the superclass's parseResponse is asked for the return value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearVideoSummaryRequest extends EncryptedRequest {
    @NotNull
    private final String videoId;
    /**
     * Copied as-is into the "timeType" field of the body; the single-argument constructor supplies
     * -1.
     */
    private final int timeType;

    public ClearVideoSummaryRequest(@NotNull String videoId, int timeType){
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.videoId = videoId;
        this.timeType = timeType;
    }

    /**
     * Clears every time range (timeType -1 is none of 0-3, which the server reads as all).
     */
    public ClearVideoSummaryRequest(@NotNull String videoId) {
        this(videoId, -1);
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        // Only isSuccess and getMessage are consulted, so the payload of the reply is ignored even
        // on success.
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        if(baseResponse.isSuccess()){
            return null;
        }
        setResult(baseResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        // The callback receives the parameter JSONObject; invoke casts it, adds both fields
        // through putParams and returns Unit to satisfy Function1.
        return buildJsonBody("clearVideoSummaryList", new Function1() {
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
