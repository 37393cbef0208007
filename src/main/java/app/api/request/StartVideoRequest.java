package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.BaseResponse;
import app.api.response.ObjectResponse;
import app.bean.StartMonitorBean;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Starts monitoring a video. On success it returns a bean that carries back the same id, uid and
 * cookie.
 */
public final class StartVideoRequest extends EncryptedRequest {
    private final String videoId;
    private final String uid;
    private final String cookie;

    public StartVideoRequest(String videoId, String uid, String cookie) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        this.videoId = videoId;
        this.uid = uid;
        this.cookie = cookie;
    }

    /**
     * Static accessor used by the body lambda. Only videoId is sent, even though uid and cookie
     * are held.
     */
    public static final String getVideoId(StartVideoRequest request) {
        return request.videoId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        BaseResponse baseResponse = new ObjectResponse();
        baseResponse.parseJson(readBody(response));
        // The server's own message becomes the result, and null is returned instead of a bean.
        if (!baseResponse.isSuccess()) {
            setResult(baseResponse.getMessage());
            return null;
        }
        // The bean is built from local fields and not from the response body, so nothing in the
        // result is read here.
        return new StartMonitorBean(this.videoId, this.uid, this.cookie);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("startVideo", new StartVideoBodyBuilder(this));
    }
}
