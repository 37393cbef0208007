/*
 * Queries the user's categories from the content API path and converts the data array of the reply
 * through MonitorOptionFactory.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.bean.MonitorOptionFactory;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import app.net.request.RequestCallback;

import com.alibaba.fastjson.JSONArray;
import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class UserCategoryRequest extends EncryptedRequest {

    public UserCategoryRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
    }
	
	@Override
    public byte[] buildBody() {
        // No parameter builder is passed here, unlike the other requests in this package.
        return JsonRequest.buildJsonBody(this, "queryUserCat", null, 2, null);
    }
	
    @Override
    public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
		final ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.parseJson(readBody(response));

        if (objectResponse.isSuccess()) {
			final JSONArray jsonArray = objectResponse.getResult().getJSONArray("data");

			if (jsonArray != null) {
				// If the factory returns null, setResult's default is recorded and Unit.INSTANCE
				// is returned instead of null.
				Object data = MonitorOptionFactory.parseMonitorOptions(jsonArray);
				if (data == null) {
					RequestCallback.setResult$default(this, null, 1, null);
					data = Unit.INSTANCE;
				}
				return data;
            }
        }
        
		// A failed call and a missing data array both end here.
		RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }
}
