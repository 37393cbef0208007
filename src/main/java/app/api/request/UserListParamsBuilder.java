/*
 * Builds paged parameters for a user list query: optional extra filters from the UserListRequest
 * are copied first, then page and a fixed pageSize of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserListParamsBuilder extends Lambda implements Function1 {
	final UserListRequest request;

	UserListParamsBuilder(UserListRequest request) {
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

		if (UserListRequest.getExtraParams(this.request) != null) {
			params.putAll(UserListRequest.getExtraParams(this.request));
		}

		// These are written after putAll, so extra entries named page or pageSize cannot override
		// paging.
		params.put("page", UserListRequest.getPage(this.request));
		params.put("pageSize", 20);
	}
}
