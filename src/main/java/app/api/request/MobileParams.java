/*
 * Puts the phone number of an AuthCodeRequest into the "authCode" params. It is a one-argument
 * Kotlin Lambda that is applied to the params JSONObject.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parameter block for "authCode": the phone number under the same key LoginRequest sends it.
 */
final class MobileParams extends Lambda implements Function1 {
	/**
	 * The request is held so that getPhoneNumber is called when the body is built, not when this
	 * object is made.
	 */
	final AuthCodeRequest request;

	MobileParams(AuthCodeRequest request) {
		super(1);
		this.request = request;
	}

	@Override
	public Object invoke(Object params) {
		this.fillParams((JSONObject) params);
		return Unit.INSTANCE;
	}

	public final void fillParams(JSONObject params) {
		// Throws if the params object is null, before "mobile" is written.
		Intrinsics.checkParameterIsNotNull(params, "receiver$0");
		params.put("mobile", this.request.getPhoneNumber());
	}
}
