/*
 * Queries the content API for a video's play statistics by posting "queryPlayCount" with an
 * awemeId. On success the result payload goes through VideoStatsParser.parseStats and the parsed
 * object is returned. An unparsable payload produces Unit plus the default result. A failed reply
 * stores the server message and returns the superclass's parseResponse value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.VideoStatsParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayCountRequest extends EncryptedRequest {
    @NotNull
    private final String awemeId;

    public PlayCountRequest(@NotNull String awemeId){
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.awemeId = awemeId;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if(objectResponse.isSuccess()){
            // Only the result object of the reply is handed on, not the whole response; the parser
            // alone decides whether the stats are usable.
            Object stats = VideoStatsParser.parseStats(objectResponse.getResult());
            if (stats == null) {
                // unparsable data: set the default result and return Unit
                RequestCallback.setResult$default(this, null, 1, null);
                // Unit rather than null marks "succeeded but unparsable", separating it from the
                // failure branch.
                stats = Unit.INSTANCE;
            }
            return stats;
        }
        // Failure path: the server's message becomes the result, and the superclass supplies the
        // return value.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("queryPlayCount", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                // The only parameter; awemeId is sent exactly as given to the constructor.
                params.put("awemeId", awemeId);
            }

        });
    }

}
