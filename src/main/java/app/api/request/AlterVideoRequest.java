/*
 * Sends "alterVideo" to the monitor API to change a video that is already monitored, named by its
 * id. Only period, multiple, plays per hundred and open type are sent; url, title and pid are not
 * part of this body. parseResponse returns the parsed video, or Unit after a default failure
 * result, or the base class's answer after keeping the server message.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.VideoParserKt;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Changes the monitoring settings of a video ("alterVideo"); the answer is the updated
 * MonitorVideoBean.
 */
public final class AlterVideoRequest extends EncryptedRequest {
    @NotNull
    private final String videoId;
    /**
     * Written as "period"; multiplier goes out as "multiple" and monitorType as "openType", the
     * same keys the add action uses.
     */
    private final long frequency;
    private final int multiplier;
    private final int playCountPerHundred;
    private final int monitorType;

    public AlterVideoRequest(@NotNull String videoId, long frequency, int multiplier, int playCountPerHundred,
                             int monitorType) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.videoId = videoId;
        this.frequency = frequency;
        this.multiplier = multiplier;
        this.playCountPerHundred = playCountPerHundred;
        this.monitorType = monitorType;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object result = VideoParserKt.parseVideo(objectResponse.getResult());
            // A successful reply that parseVideo cannot read becomes a failure through setResult's
            // default argument (mask 1), and Unit is returned in place of a bean.
            if (result == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                result = Unit.INSTANCE;
            }
            return result;
        }
        // For a failed envelope, the server message is stored before the base parseResponse runs.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("alterVideo", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("videoId", videoId);
                params.put("period", frequency);
                params.put("multiple", multiplier);
                params.put("playCountPerHundred", playCountPerHundred);
                params.put("openType", monitorType);
            }
        });
    }
}
