/*
 * Requests one page of order records from the monitor API path and turns the reply into a
 * ListBean. buildBody names the API method and gives an AliOrderParamsBuilder this request, which
 * reads the four fields back through the static getters. parseResponse decodes the reply and
 * builds order beans through AliOrderFactory. It falls back to the superclass when the call failed
 * or the reply carried no data array.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.bean.AliOrderBean;
import app.bean.AliOrderFactory;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class AliOrderRequest extends EncryptedRequest {
	
	private final String id;
	private final int type;
	private final int timeType;
	private final int page;
	
    public AliOrderRequest(String id, int type, int timeType, int page) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
		Intrinsics.checkParameterIsNotNull(id, "id");
		this.id = id;
		this.type = type;
		this.timeType = timeType;
		this.page = page;
    }

	/**
	 * These static accessors let AliOrderParamsBuilder read the private fields.
	 */
	public static final String getId(AliOrderRequest request) {
		return request.id;
	}

	public static final int getPage(AliOrderRequest request) {
		return request.page;
	}

	public static final int getTimeType(AliOrderRequest request) {
		return request.timeType;
	}

	public static final int getType(AliOrderRequest request) {
		return request.type;
	}
	
	@Override
	public byte[] buildBody() {
        return buildJsonBody("aliOrder", new AliOrderParamsBuilder(this));
    }
	
    @Override
	public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
        final ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.parseJson(readBody(response));

		if (objectResponse.isSuccess()) {
			final JSONObject resultObject = objectResponse.getResult();
			final long total = resultObject.getLongValue("count");
			final Boolean isOver = resultObject.getBoolean("isOver");
			// A missing or null isOver flag counts as false, and isDenied below is handled the
			// same way.
			final boolean isOver2 = isOver != null ? isOver.booleanValue() : false;
			final Boolean isDenied = resultObject.getBoolean("isDenied");
			final boolean denied = isDenied != null ? isDenied.booleanValue() : false;
			final JSONArray dataArray = resultObject.getJSONArray("data");

			if (dataArray != null) {
				// Entries that are not JSON objects are dropped here, and beans that
				// AliOrderFactory returns as null are skipped. For data [{..}, 5, {..}] with one
				// unparsable object, the list holds one bean while total still carries the
				// server's count.
				final List<JSONObject> objectList = CollectionsKt.filterIsInstance((Iterable<?>)dataArray, JSONObject.class);
				final ArrayList arrayList = new ArrayList();

				for (JSONObject jsonObject : objectList) {
					final AliOrderBean orderBean = AliOrderFactory.parseAliOrder(jsonObject);

					if (orderBean != null) {
						arrayList.add(orderBean);
                    }
                }

				return new ListBean(arrayList, isOver2, denied, total);
			}
		}

		// Reached on failure or when data is absent: setResult's default value is recorded before
		// the response is handed to the superclass.
		RequestCallback.setResult$default(this, null, 1, null);
		return super.parseResponse(response);
    }
}
