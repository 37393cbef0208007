package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.api.response.ObjectResponse;
import app.bean.OptionsParserKt;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * Fetches the category list and time-range options from the content API. The body carries only the
 * action name, with no extra fields.
 */
public final class AwemeCatRequest extends EncryptedRequest {

    public AwemeCatRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        // Fails fast if a null response is passed in.
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        // Both "catList.data" and "timeRangeList.data" must be present; if either is missing, the
        // request falls through to the failure path below.
        if (objectResponse.isSuccess()) {
            JSONObject result = objectResponse.getResult();
            JSONObject catList = result.getJSONObject("catList");
            JSONArray catData = catList != null ? catList.getJSONArray("data") : null;
            JSONObject timeRangeList = result.getJSONObject("timeRangeList");
            JSONArray timeRangeData = timeRangeList != null ? timeRangeList.getJSONArray("data") : null;
            if (catData != null && timeRangeData != null) {
                Object options = OptionsParserKt.parseOptions(catData, timeRangeData);
                // If the parser yields null, a failure is recorded and Unit is returned, so
                // callers never receive null from this branch.
                if (options == null) {
                    RequestCallback.setResult$default(this, null, 1, null);
                    options = Unit.INSTANCE;
                }
                return options;
            }
        }

        // This is reached on a server error or when either array is absent. It records a failure
        // with the default message before deferring to the base parser.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // Mask 2 leaves the body-builder argument at its default, so no fields are added beyond
        // the action.
        return JsonRequest.buildJsonBody(this, "queryAwemeCat", (Function1) null, 2, (Object) null);
    }
}
