/*
 * Fetches the goods category and rank filter lists from the content API path, with a body that
 * names only "queryGoodsCat". A successful reply must hold both a "catList" and a "rankList"
 * object, each with a "data" array, and the two arrays go together to FilterConfigParser.parse.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.FilterConfigParser;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class QueryGoodsCatRequest extends EncryptedRequest {

    public QueryGoodsCatRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);
        resp.parseJson(body);

        if (resp.isSuccess()) {
            JSONArray array;
            JSONObject json = resp.getResult();
            // Either wrapper object may be missing; its array is then treated as null.
            JSONObject catData = json.getJSONObject("catList");
            if (catData != null) {
                array = catData.getJSONArray("data");
            } else {
                array = null;
            }
            JSONObject rankData = json.getJSONObject("rankList");
            JSONArray arr = rankData == null ? null : rankData.getJSONArray("data");
            // Both arrays are needed: if only catList.data is present, the reply falls through to
            // the failure path below.
            if (array != null && arr != null) {
                Object parse = FilterConfigParser.parse(array, arr);
                // A null parse returns Unit.INSTANCE rather than the superclass value.
                if (parse == null) {
                    RequestCallback.setResult$default(this, null, 1, null);
                    return Unit.INSTANCE;
                }
                return parse;
            }
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        // Mask 2 keeps the builder argument at its default, so no fields are added.
        return JsonRequest.buildJsonBody(this, "queryGoodsCat", null, 2, null);
    }
}
