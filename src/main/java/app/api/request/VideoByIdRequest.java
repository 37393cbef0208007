/*
 * Loads a single monitored video by id from the monitor API ("getVideoById"). The body is filled
 * by a VideoIdParams object given this request. The reply is parsed with VideoParserKt.parseVideo,
 * falling back to a default failure result and Unit when nothing can be read.
 */
package app.api.request;

import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.VideoParserKt;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import okhttp3.Response;

/**
 * Loads one monitored video by its id ("getVideoById") as a MonitorVideoBean.
 */
public final class VideoByIdRequest extends EncryptedRequest {
    @NotNull
    private final String videoId;

    public VideoByIdRequest(@NotNull String videoId) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        this.videoId = videoId;
    }

    /**
     * Static accessor for the private id, so a params builder that holds only the request can read
     * it.
     */
    public static final String getVideoId(VideoByIdRequest request) {
        return request.videoId;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            Object result = VideoParserKt.parseVideo(objectResponse.getResult());
            // A successful reply that parseVideo cannot read becomes a failure through setResult's
            // default argument (mask 1), and Unit is returned as the result.
            if (result == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                result = Unit.INSTANCE;
            }
            return result;
        }
        // For a failed envelope, the server message is kept before the base parseResponse runs.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("getVideoById", new VideoIdParams(this));
    }
}
