package app.api.request;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.VideoDetailParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Queries a single video's detail by id from the content API.
 */
public final class AwemeDetailRequest extends EncryptedRequest {
    private final String awemeId;

    public AwemeDetailRequest(String awemeId) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        // The name reported on a null check is "aweme_id", matching the body key, not the Java
        // parameter name.
        Intrinsics.checkParameterIsNotNull(awemeId, "aweme_id");
        this.awemeId = awemeId;
    }

    public static final String getAwemeId(AwemeDetailRequest request) {
        return request.awemeId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // Only the "data" object is parsed. A success response without it is treated as a
            // failure.
            JSONObject data = objectResponse.getResult().getJSONObject("data");
            if (data != null) {
                Object detail = VideoDetailParser.parse(data);
                // A null parse result is turned into Unit after a failure is recorded, so the
                // return value is never null here.
                if (detail == null) {
                    RequestCallback.setResult$default(this, null, 1, null);
                    detail = Unit.INSTANCE;
                }
                return detail;
            }
        }
        // Reached on an error status or a missing "data" object. It records the default failure
        // before deferring to the base parser.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("queryAwemeDetail", new AwemeDetailBodyBuilder(this));
    }
}
