/*
 * Translates a UserTrendRequest into query parameters. The uid is always sent, while the integer
 * time and trend types are mapped to fixed strings: for example, timeType 2 becomes month and
 * trendType 0 becomes favorited.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserTrendParamsBuilder extends Lambda implements Function1 {
	final UserTrendRequest request;

	UserTrendParamsBuilder(UserTrendRequest request) {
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
		params.put("uid", UserTrendRequest.getUid(this.request));

		// Unknown time types are left out of the request
		switch (UserTrendRequest.getTimeType(this.request)) {
			case 0:
				params.put("timeType", "yesterday");
				break;
			case 1:
				params.put("timeType", "week");
				break;
			case 2:
				params.put("timeType", "month");
				break;
			case 3:
				params.put("timeType", "today");
				break;
			default:
				break;
		}

		// Trend types outside 0 to 2 likewise add no trendType key, so a value of 5 sends only the
		// uid plus any timeType.
		switch (UserTrendRequest.getTrendType(this.request)) {
			case 0:
				params.put("trendType", "favorited");
				break;
			case 1:
				params.put("trendType", "comment");
				break;
			case 2:
				params.put("trendType", "fans");
				break;
			default:
				break;
		}
	}
}
