package app.api.request;

import app.net.request.RequestCallback;
import app.bean.AwemeTrend;
import app.bean.ProductGroupParser;
import app.net.base.EncryptedRequest;
import app.api.response.ArrayResponse;

import com.alibaba.fastjson.JSONArray;
import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

@Metadata(
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0012\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH\u0016J\u0012\u0010\n\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
        d2 = {"Lcom/garnoren/app/android/requests/QueryVideoDiagramRequest;",
                "Lcom/garnoren/app/android/rebase/requests/EncodePostRequest;",
                "awemeId",
                "",
                "timeType",
                "",
                "trendType",
                "(Ljava/lang/String;II)V",
                "getBody",
                "",
                "handleResponse",
                "",
                "response",
                "Lokhttp3/Response;",
                "Companion",
                "app_release"},
        mv = {1, 1, 13}
)
public final class AwemeTrendRequest extends EncryptedRequest{

    private final String awemeId;
    private final int timeType;
    private final int trendType;

    public static final AwemeTrendRequest.Companion Companion;

    public static final String getAwemeId(AwemeTrendRequest request) {
        return request.awemeId;
    }

    public static final int getTimeType(AwemeTrendRequest request) {
        return request.timeType;
    }

    public static final int getTrendType(AwemeTrendRequest request) {
        return request.trendType;
    }

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "queryAwemeTrend"
                , new AwemeTrendParams(this)
        );
        //noinspection ConstantConditions
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ArrayResponse arrayResponse = new ArrayResponse();
        arrayResponse.parseJson(readBody(response));
        if (arrayResponse.isSuccess()) {
            //noinspection ConstantConditions
            JSONArray result = arrayResponse.getResult();
            AwemeTrend groupData = ProductGroupParser.parseGroup(timeType, result);
            if (groupData != null) {
                groupData.setTrendType(Integer.valueOf(trendType));
                return groupData;
            }
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);

    }

    static {
        Companion = new Companion(null);
    }

    public AwemeTrendRequest(String awemeId, int timeType, int trendType) {
        super(ApiPaths.INSTANCE.getContentApiPath());
        Intrinsics.checkParameterIsNotNull(awemeId, "awemeId");
        this.awemeId = awemeId;
        this.timeType = timeType;
        this.trendType = trendType;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
