/*
 * Uploads a push registration id to the account API path. The body is built by
 * PushIdParamsBuilder, and the response is not parsed here but left to the superclass after a null
 * check.
 */
package app.api.request;

import app.net.base.EncryptedRequest;

import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class PushIdUploadRequest extends EncryptedRequest {
	
	private final String regId;

    /**
     * regId must not be null; the check throws before the field is set.
     */
    public PushIdUploadRequest(final String regId) {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
		Intrinsics.checkParameterIsNotNull(regId, "regId");
		this.regId = regId;
    }

	public final String getRegId() {
        return this.regId;
    }

	@Override
	public byte[] buildBody() {
        return buildJsonBody("uploadXiaomiPushId", new PushIdParamsBuilder(this));
    }
	
	@Override
	public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
		return super.parseResponse(response);
    }
}
