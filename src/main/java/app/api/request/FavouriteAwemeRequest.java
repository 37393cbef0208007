package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.SubscribeDataBean;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

//收藏视频
public final class FavouriteAwemeRequest extends EncryptedRequest {
    /**
     * Selects the add or remove favourite action and is echoed into the result bean.
     */
    private final boolean add;
    private final String awemeId;

    public FavouriteAwemeRequest(boolean add, String awemeId) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(awemeId, "aweme_id");
        this.add = add;
        this.awemeId = awemeId;
    }

    public static final String getAwemeId(FavouriteAwemeRequest request) {
        return request.awemeId;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));

        // A successful response yields the add flag plus "tips", which is null if that field is
        // absent.
        if (objectResponse.isSuccess()) {
            return new SubscribeDataBean(this.add, objectResponse.getResult().getString("tips"));
        }

        // Records the server message, then hands off to the base parser.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        String action;
        // Both branches send the same "aweme_id" field; only the action differs.
        if (add) {
            action = "addFavouriteAweme";
        } else {
            action = "removeFavouriteAweme";
        }
        return buildJsonBody(action, new FavouriteAwemeBodyBuilder(this));
    }
}
