/*
 * Sends an invite code to the account API path to bind a short id, with the body built by
 * ScodeParamFiller, and parses the login data that comes back.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.bean.LoginDataParser;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;

import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class BindShortIdRequest extends EncryptedRequest {
	
	private final String inviteCode;

	public BindShortIdRequest(final String inviteCode) {
		super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
		Intrinsics.checkParameterIsNotNull(inviteCode, "inviteCode");
		this.inviteCode = inviteCode;
	}

	public final String getInviteCode() {
		return this.inviteCode;
	}
	
    @Override
    public byte[] buildBody() {
        return buildJsonBody("bindShortId", new ScodeParamFiller(this));
    }
    
    @Override
    public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
		final ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.parseJson(readBody(response));
		
        if (objectResponse.isSuccess()) {
			// LoginDataParser gets null as its first argument. When it yields nothing, setResult's
			// default is recorded and Unit.INSTANCE is returned, so this branch still gives the
			// caller a non-null value.
			Object data = LoginDataParser.parse(null, objectResponse.getResult());
			if (data == null) {
				RequestCallback.setResult$default(this, null, 1, null);
				data = Unit.INSTANCE;
			}
			return data;
        }
        
		// On failure the server's message is stored as the result before the superclass handles
		// the response.
		this.setResult((Object)objectResponse.getMessage());
		return super.parseResponse(response);
    }
}
