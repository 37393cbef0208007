/*
 * Queries one page of users from the content API path, sending the page and optional string
 * filters through UserListParamsBuilder. parseResponse turns the reply's data array into
 * AnchorDataBean items inside a ListBean, along with the count and the isOver and isDenied flags.
 * It defers to the superclass on failure.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.bean.AnchorDataBean;
import app.bean.AnchorDataParser;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class UserListRequest extends EncryptedRequest {
    
	private final int page;
	/**
	 * This may be null, in which case the parameter builder sends paging only.
	 */
	private final HashMap<String, String> extraParams;
	
	public UserListRequest(int page, HashMap<String, String> extraParams) {
		super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
		this.page = page ;
		this.extraParams = extraParams;
    }

	public static final int getPage(UserListRequest request) {
		return request.page;
	}

	public static final HashMap getExtraParams(UserListRequest request) {
		return request.extraParams;
	}
	
	@Override
    public byte[] buildBody() {
        return buildJsonBody("queryUser", new UserListParamsBuilder(this));
    }
	
    @Override
	public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
		final ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.parseJson(readBody(response));

		if (objectResponse.isSuccess()) {
			JSONObject resultObject = objectResponse.getResult();
			// A missing count reads as 0 through fastjson's getLongValue.
			long total = resultObject.getLongValue("count");
			final Boolean isOver = resultObject.getBoolean("isOver");
			final boolean isOver2 = isOver != null ? isOver.booleanValue() : false;
			final Boolean isDenied = resultObject.getBoolean("isDenied");
			final boolean denied = isDenied != null ? isDenied.booleanValue() : false;
			final JSONArray dataArray = resultObject.getJSONArray("data");

			if (dataArray != null) {
				// Elements that are not JSON objects are filtered out and null results from
				// AnchorDataParser are skipped, so the list can be shorter than the data array:
				// three entries, one of them a string, yield at most two beans.
				final List<JSONObject> objectList = CollectionsKt.filterIsInstance((Iterable<?>)dataArray, JSONObject.class);
				final ArrayList arrayList = new ArrayList();

				for (JSONObject jsonObject : objectList) {
					final AnchorDataBean anchorDataBean = AnchorDataParser.parse(jsonObject);

					if (anchorDataBean != null) {
						arrayList.add(anchorDataBean);
                    }
                }

				return new ListBean(arrayList, isOver2, denied, total);
			}
		}

		// On failure or missing data, setResult's default is recorded and the superclass decides
		// the return value.
		RequestCallback.setResult$default(this, null, 1, null);
		return super.parseResponse(response);
    }
}
