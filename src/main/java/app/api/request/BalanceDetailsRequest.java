/*
 * Requests one page of balance entries from the account API path and turns the reply into a
 * ListBean. buildBody names the "balanceDetails" action and hands this request to
 * PageParamsBuilder for the fields. parseResponse reads the body into an ObjectResponse and, on
 * success with a "data" array, parses each JSON object with BillDataParser and keeps the non-null
 * results. Every other outcome calls setResult with its default argument and returns the
 * superclass result.
 */
package app.api.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.response.ObjectResponse;
import app.bean.BillDataBean;
import app.bean.BillDataParser;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import com.garnoren.app.android.environment.HttpHosts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class BalanceDetailsRequest extends EncryptedRequest {

    private final int page;

    public BalanceDetailsRequest(int page) {

        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public Object parseResponse(Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");

        ObjectResponse resp = new ObjectResponse();
        String body = readBody(response);
        resp.parseJson(body);
        if (resp.isSuccess()) {
            JSONObject json = resp.getResult();

            // getLongValue yields 0 when "count" is absent, and the value is passed on as the
            // server sent it, not recomputed from the list size.
            long count = json.getLongValue("count");

            Boolean isOverObj = json.getBoolean("isOver");
            boolean isOver = isOverObj != null ? isOverObj.booleanValue() : false;
            Boolean isDeniedObj = json.getBoolean("isDenied");
            boolean isDenied = isDeniedObj != null ? isDeniedObj.booleanValue() : false;
            JSONArray dataArray = json.getJSONArray("data");
            if (dataArray != null) {
                List<BillDataBean> list = new ArrayList<>();
                // filterIsInstance skips elements that are not JSON objects, so an array like
                // [{...}, 3, "x"] leads to one parse call.
                for (JSONObject dataObj : CollectionsKt.filterIsInstance(dataArray, JSONObject.class)) {
                    BillDataBean bean = BillDataParser.parse(dataObj);
                    if (bean != null) {
                        list.add(bean);
                    }
                }
                return new ListBean<>(list, isOver, isDenied, count);
            }
        }
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @Override
    public byte[] buildBody() {
        return buildJsonBody("balanceDetails", new PageParamsBuilder(this));
    }
}
