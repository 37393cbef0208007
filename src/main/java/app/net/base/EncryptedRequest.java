/*
 * Base for JSON requests whose outgoing text and incoming body both pass through EncryUtils.
 * encodeUtf8 returns EncryUtils.apple's bytes for a string, and readBody feeds the raw response
 * bytes to EncryUtils.hello and decodes the result as UTF-8.
 */
package app.net.base;

import app.net.request.JsonRequest;
import app.scheduling.Url;

import com.garnoren.app.android.utils.EncryUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class EncryptedRequest extends JsonRequest {

	/**
	 * @param urlPath Must not be null
	 */
	public EncryptedRequest(Url urlPath) {
		super(urlPath);
		Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
	}

	/**
	 * @param url Must not be null
	 */
	public EncryptedRequest(String url) {
		super(url);
		Intrinsics.checkParameterIsNotNull(url, "url");
	}

	/**
	 * The encrypted body is posted without a media type.
	 */
	@Override
	public MediaType getMediaType() {
		return null;
    }
	
	@Override
    protected byte[] encodeUtf8(String str) {
		Intrinsics.checkParameterIsNotNull(str, "str");
        return EncryUtils.apple(str);
    }
	
	@Override
    public String readBody(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
		final ResponseBody body = response.body();
		// With no response body, null is passed to EncryUtils.hello instead of bytes.
		return new String(EncryUtils.hello(body != null ? body.bytes() : null), Charsets.UTF_8);
    }
}
