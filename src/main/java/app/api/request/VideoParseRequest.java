/*
 * Sends a "parseVideo" call carrying a video URL to the monitor API path. On a successful reply it
 * returns the object ParseTiktokVideoParser builds from the result. If that parse gives null, the
 * default result is set and Unit.INSTANCE is returned. A failed reply also only sets the default
 * result, leaving out the server message, and then the parent parser supplies the return value.
 */
package app.api.request;

import java.io.IOException;

import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bean.ParseTiktokVideoParser;
import app.net.request.RequestCallback;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

public final class VideoParseRequest extends EncryptedRequest {

    private final String videoUrl;

    public VideoParseRequest(String videoUrl) {
        super(ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
    }

    public static final String getVideoUrl(VideoParseRequest videoParseRequest) {
        return videoParseRequest.videoUrl;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));

        if (objectResponse.isSuccess()) {
            Object result = ParseTiktokVideoParser.parse(objectResponse.getResult());
            if (result == null) {
                RequestCallback.setResult$default(this, null, 1, null);
                result = Unit.INSTANCE;
            }
            return result;
        }
        // Unlike the failure paths of the other requests in this package, the server message is
        // not stored; only the default result is set.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("parseVideo", new VideoUrlBody(this));
    }
}
