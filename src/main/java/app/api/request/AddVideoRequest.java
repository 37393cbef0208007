/*
 * Sends an "addVideo" action to the monitor API and turns the reply into a parsed video or a
 * failure. The constructor only stores the settings. buildBody copies them into the JSON params
 * when the request is sent. parseResponse reads the ObjectResponse envelope and hands its result
 * to VideoParserKt.parseVideo.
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
 * Puts a video under monitoring ("addVideo"): its url, the check period in minutes, the multiple,
 * the product it sells and the plays per hundred; the answer is the new MonitorVideoBean.
 */
public final class AddVideoRequest extends EncryptedRequest {
    /**
     * The wire keys are set in putParams, not taken from these names: frequency goes out as
     * "period", multiplier as "multiple" and monitorType as "openType".
     */
    private final long frequency;
    private final int multiplier;
    @NotNull
    private final String videoUrl;
    private final String productTitle;
    private final String pid;
    private final int playCountPerHundred;
    private final int monitorType;

    public AddVideoRequest(long frequency, int multiplier, @NotNull String videoUrl, String productTitle, String pid,
                           int playCountPerHundred, int monitorType) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.frequency = frequency;
        this.multiplier = multiplier;
        this.videoUrl = videoUrl;
        this.productTitle = productTitle;
        this.pid = pid;
        this.playCountPerHundred = playCountPerHundred;
        this.monitorType = monitorType;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        // A success whose result parseVideo cannot read gives null. That case is turned into a
        // failure through setResult with its default argument (mask 1 in the Kotlin default
        // bridge), and Unit is returned instead of a bean, so callers must tell a bean from Unit.
        if (objectResponse.isSuccess()) {
            Object result = VideoParserKt.parseVideo(objectResponse.getResult());
            if (result == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                result = Unit.INSTANCE;
            }
            return result;
        }
        // An unsuccessful envelope keeps the server's message as the result before the base class
        // handles the response.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("addVideo", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            // Runs when the body is built, so it sends the field values held at that moment; all
            // seven keys are always written.
            public final void putParams(@NotNull JSONObject params) {
                params.put("videoUrl", videoUrl);
                params.put("period", frequency);
                params.put("multiple", multiplier);
                params.put("title", productTitle);
                params.put("pid", pid);
                params.put("playCountPerHundred", playCountPerHundred);
                params.put("openType", monitorType);
            }
        });
    }
}
