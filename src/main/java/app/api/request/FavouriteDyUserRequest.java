package app.api.request;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.SubscribeDataBean;
import app.net.base.EncryptedRequest;
import com.garnoren.app.android.environment.HttpHosts;

//收藏抖音号
public final class FavouriteDyUserRequest extends EncryptedRequest {
    /**
     * Decides between the add and remove actions, and is echoed back in the result bean.
     */
    private final boolean add;
    private final String dyUserUid;

    public FavouriteDyUserRequest(boolean add, String dyUserUid) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        Intrinsics.checkParameterIsNotNull(dyUserUid, "dyUserUid");
        this.add = add;
        this.dyUserUid = dyUserUid;
    }

    public static final String getDyUserUid(FavouriteDyUserRequest request) {
        return request.dyUserUid;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));

        // On success, the "tips" text from the result is paired with the add flag. A missing
        // "tips" field yields a null string.
        if (objectResponse.isSuccess()) {
            return new SubscribeDataBean(add, objectResponse.getResult().getString("tips"));
        }

        // The server message is set before delegating to the base parser.
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        String action;
        // The same uid field is sent for both actions; only the action name changes.
        action = add ? "addFavouriteDyUser" : "removeFavouriteDyUser";
        return buildJsonBody(action, new FavouriteDyUserBodyBuilder(this));
    }
}
