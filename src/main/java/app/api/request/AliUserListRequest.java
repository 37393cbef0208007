/*
 * Requests one page of users from the monitor API path and turns the reply into a ListBean.
 * AliUserListParams reads the page through getPage while buildBody assembles the getAliUserList
 * body. parseResponse reads count, isOver, isDenied and the data array from the result object and
 * parses each entry with AliUserFactory.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.AliUserBean;
import app.bean.AliUserFactory;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.api.response.ObjectResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts.ApiPaths;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class AliUserListRequest extends EncryptedRequest {

    private final int page;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "getAliUserList"
                , new AliUserListParams(this)
        );
        //noinspection ConstantConditions
        return body;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            //noinspection ConstantConditions
            JSONObject result = objectResponse.getResult();
            // getLongValue yields 0 when "count" is absent; the two Boolean flags may be null, and
            // the ListBean constructor call maps null to false.
            long count = result.getLongValue("count");
            Boolean isOver = result.getBoolean("isOver");
            // The isTest variable holds the "isDenied" flag and becomes the third ListBean
            // argument.
            Boolean isTest = result.getBoolean("isDenied");
            //noinspection ConstantConditions
            JSONArray data = result.getJSONArray("data");
            // A successful reply without a data array falls through to the failure path below
            // rather than returning an empty list.
            if (data != null) {
                // Non-object elements are dropped and unparsable entries are skipped, so an array
                // of three items where one is a number and one fails to parse yields one user.
                Iterable items = CollectionsKt.filterIsInstance((Iterable) data, JSONObject.class);
                ArrayList list = new ArrayList<>();
                for (JSONObject item : (Iterable<JSONObject>) items) {
                    AliUserBean user = AliUserFactory.parseAliUser(item);
                    if (user != null) {
                        list.add(user);
                    }
                }

                return new ListBean<>(
                        list
                        , isOver != null ? isOver : false
                        , isTest != null ? isTest : false
                        , count
                );
            }
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    public static final int getPage(AliUserListRequest request) {
        return request.page;
    }

    public AliUserListRequest(int page) {
        super(ApiPaths.INSTANCE.getMonitorApiPath());
        this.page = page;
    }

}
