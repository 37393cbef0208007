/*
 * Supplies paging parameters for a BalanceDetailsRequest: invoke casts the JSON object, and
 * fillParams writes the request's page and a fixed pageSize of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageParamsBuilder extends Lambda implements Function1 {
	final BalanceDetailsRequest request;

	PageParamsBuilder(BalanceDetailsRequest request) {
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
		// Only paging is sent; no other value comes from the request.
		params.put("page", this.request.getPage());
		params.put("pageSize", 20);
	}
}
