package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Deletes a monitored video by id. Success carries no payload.
 */
public final class DelVideoRequest extends EncryptedRequest {
    private final String videoId;

    public DelVideoRequest(String videoId) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        this.videoId = videoId;
    }

    public static final String getVideoId(DelVideoRequest request) {
        return request.videoId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // Only a default-message failure is recorded. Null is returned in every case.
        if (!baseResponse.isSuccess()) {
            RequestCallback.setResult$default(this, null, 1, null);
        }
        
        return null;
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("delVideo", new DelVideoBodyBuilder(this));
    }
}
