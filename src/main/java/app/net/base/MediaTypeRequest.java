/*
 * Base for JSON requests that declare a media type: getMediaType returns the JSON media type from
 * HttpHosts rather than null.
 */
package app.net.base;

import app.net.request.JsonRequest;
import app.scheduling.Url;

import com.garnoren.app.android.environment.HttpHosts;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;

public abstract class MediaTypeRequest extends JsonRequest {

	/**
	 * @param urlPath Must not be null
	 */
	public MediaTypeRequest(Url urlPath) {
		super(urlPath);
		Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
	}

	@Override
	public MediaType getMediaType() {
		return HttpHosts.ContentTypes.INSTANCE.getJsonMediaType();
	}
}
