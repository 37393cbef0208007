/*
 * Builds paged parameters for a FavoriteUserRequest by copying its optional parameter map into the
 * JSON object and then adding page and pageSize.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PagedMapParamsBuilder extends Lambda implements Function1 {
	final FavoriteUserRequest request;

	PagedMapParamsBuilder(FavoriteUserRequest request) {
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
		
		if (FavoriteUserRequest.getParams(this.request) != null) {
			params.putAll(FavoriteUserRequest.getParams(this.request));
		}
		
		// These puts come after putAll, so a map entry named page or pageSize is overwritten by
		// the request's page and the fixed 20.
		params.put("page", FavoriteUserRequest.getPage(this.request));
		params.put("pageSize", 20);
	}
}
