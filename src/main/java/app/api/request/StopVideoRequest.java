package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Stops monitoring a video by id. Success returns nothing.
 */
public final class StopVideoRequest extends EncryptedRequest {
    private final String videoId;

    public StopVideoRequest(String videoId) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        this.videoId = videoId;
    }

    public static final String getVideoId(StopVideoRequest request) {
        return request.videoId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // The server message is recorded on failure. The return is null either way.
        if (!baseResponse.isSuccess()) {
            setResult(baseResponse.getMessage());
        }

        return null;
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("stopVideo", new StopVideoBodyBuilder(this));
    }
}
