/*
 * Copies the four fields of a VideoUploadRequest (video id, data source, and the start and end
 * timestamps) into the JSON parameters through the request's static getters; invoke casts its
 * argument and delegates to fillParams.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoUploadParamsBuilder extends Lambda implements Function1 {
	final VideoUploadRequest request;

	VideoUploadParamsBuilder(VideoUploadRequest request) {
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
		params.put("videoId", VideoUploadRequest.getVideoId(this.request));
		params.put("dataSrc", VideoUploadRequest.getDataSrc(this.request));
		// The timestamps are sent as the long values given to the constructor, without conversion.
		params.put("timestamp", VideoUploadRequest.getTimestamp(this.request));
		params.put("endTimestamp", VideoUploadRequest.getEndTimestamp(this.request));
	}
}
