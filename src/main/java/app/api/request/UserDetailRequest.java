/*
 * Fetches one user's detail record by uid from the content API path. UserDetailParamsBuilder fills
 * in the uid, and parseResponse hands the reply's data object to AnchorDetailParser.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.bean.AnchorDetailParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class UserDetailRequest extends EncryptedRequest {
	
	private final String uid;

	public UserDetailRequest(String uid) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
		Intrinsics.checkParameterIsNotNull(uid, "uid");
		this.uid = uid;
    }

	/**
	 * This is static so UserDetailParamsBuilder can read the private uid.
	 */
	public static final String getUid(UserDetailRequest request) {
        return request.uid;
    }
	
    @Override
    public byte[] buildBody() {
        return buildJsonBody("queryUserDetail", new UserDetailParamsBuilder(this));
    }
	
	@Override
	public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

		final ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
			final JSONObject dataObject = objectResponse.getResult().getJSONObject("data");

            if (dataObject != null) {
				// When the parser returns null, setResult's default is recorded and Unit.INSTANCE
				// is returned, so this branch never returns null.
				Object data = AnchorDetailParser.parse(dataObject);
				if (data == null) {
					RequestCallback.setResult$default(this, null, 1, null);
					data = Unit.INSTANCE;
				}
                return data;
            }
        }
        
		// Reached when the call failed or the reply had no data object.
		RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }
}
