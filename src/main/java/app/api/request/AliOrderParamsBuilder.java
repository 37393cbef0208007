/*
 * Fills the JSON parameter object for an order query from an AliOrderRequest. invoke casts its
 * argument to JSONObject and delegates to fillParams, which copies id, type, timeType and page
 * from the request.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliOrderParamsBuilder extends Lambda implements Function1 {
	final AliOrderRequest request;

	AliOrderParamsBuilder(AliOrderRequest request) {
		super(1);
		this.request = request;
	}

	@Override
	public Object invoke(Object params) {
		this.fillParams((JSONObject)params);
		return Unit.INSTANCE;
	}

	public final void fillParams(JSONObject params) {
		Intrinsics.checkParameterIsNotNull(params, "receiver$0");
		params.put("id", AliOrderRequest.getId(this.request));
		params.put("type", AliOrderRequest.getType(this.request));
		params.put("timeType", AliOrderRequest.getTimeType(this.request));
		params.put("page", AliOrderRequest.getPage(this.request));
		// The page size is not taken from the request, so each call asks for 20 entries.
		params.put("pageSize", 20);
	}
}
