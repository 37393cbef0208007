/*
 * Writes the registration id held by a PushIdUploadRequest into the JSON parameters under the
 * pushId key; invoke only casts its argument and delegates to fillParams.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PushIdParamsBuilder extends Lambda implements Function1 {
	final PushIdUploadRequest request;

	PushIdParamsBuilder(PushIdUploadRequest request) {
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
		params.put("pushId", this.request.getRegId());
	}
}
