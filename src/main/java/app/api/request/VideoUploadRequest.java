/*
 * Posts a video record to the monitor API path, with VideoUploadParamsBuilder reading the fields
 * back through the static getters. parseResponse returns the raw result object on success;
 * otherwise it stores the server message and defers to the superclass.
 */
package app.api.request;

import app.api.response.ObjectResponse;
import app.net.base.EncryptedRequest;

import com.garnoren.app.android.environment.HttpHosts;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class VideoUploadRequest extends EncryptedRequest {
	
	private final String videoId;
	private final String dataSrc;
	private final long timestamp;
	private final long endTimestamp;

    /**
     * videoId and dataSrc must be non-null; the two timestamps are not checked against each other.
     */
    public VideoUploadRequest(String videoId, String dataSrc, long timestamp, long endTimestamp) {
        super(HttpHosts.ApiPaths.INSTANCE.getMonitorApiPath());
		Intrinsics.checkParameterIsNotNull(videoId, "videoId");
		Intrinsics.checkParameterIsNotNull(dataSrc, "dataSrc");
		this.videoId = videoId;
		this.dataSrc = dataSrc;
		this.timestamp = timestamp;
		this.endTimestamp = endTimestamp;
    }

	/**
	 * These static accessors exist so VideoUploadParamsBuilder can reach the private fields.
	 */
	public static final String getDataSrc(VideoUploadRequest request) {
		return request.dataSrc;
	}

	public static final long getEndTimestamp(VideoUploadRequest request) {
		return request.endTimestamp;
	}

	public static final long getTimestamp(VideoUploadRequest request) {
		return request.timestamp;
	}

	public static final String getVideoId(VideoUploadRequest request) {
		return request.videoId;
	}
	
	@Override
	public byte[] buildBody() {
        return buildJsonBody("uploadTiktokVideo", new VideoUploadParamsBuilder(this));
    }
	
    @Override
    public Object parseResponse(Response response) throws IOException {
		Intrinsics.checkParameterIsNotNull(response, "response");
        final ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.parseJson(readBody(response));

		if (objectResponse.isSuccess()) {
			// No bean is built: callers receive the result JSONObject as it came back.
			return objectResponse.getResult();
		} else {
			// The message is stored before super.parseResponse runs.
			this.setResult((Object)objectResponse.getMessage());
			return super.parseResponse(response);
        }
    }
}
