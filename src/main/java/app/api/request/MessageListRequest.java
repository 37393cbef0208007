/*
 * Fetches one page of messages from the account API path. buildBody issues messageList with
 * MessageListParams, which reads the page through getPage. parseResponse turns each object in the
 * result's data array into a message with MessageFactory and returns them in a ListBean with the
 * count and the isOver and isDenied flags.
 */
package app.api.request;

import app.net.request.RequestCallback;
import app.bean.ListBean;
import app.bean.MessageBean;
import app.bean.MessageFactory;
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

public final class MessageListRequest extends EncryptedRequest {

    private final int page;

    @Override
    public byte[] buildBody() {
        byte[] body;
        //noinspection ConstantConditions
        body = buildJsonBody(
                "messageList"
                , new MessageListParams(this)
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
            // getLongValue gives 0 for a missing count, and missing flags become false in the
            // ListBean call; the isTest variable holds "isDenied".
            long count = result.getLongValue("count");
            Boolean isOver = result.getBoolean("isOver");
            Boolean isTest = result.getBoolean("isDenied");
            //noinspection ConstantConditions
            JSONArray data = result.getJSONArray("data");
            // A success without a data array drops to the failure handling at the end instead of
            // yielding an empty list.
            if (data != null) {
                // Non-object elements never reach MessageFactory and null results are skipped, so
                // the list may hold fewer entries than the array.
                Iterable items = CollectionsKt.filterIsInstance((Iterable) data, JSONObject.class);
                ArrayList list = new ArrayList<>();
                for (JSONObject item : (Iterable<JSONObject>) items) {
                    MessageBean message = MessageFactory.parseMessage(item);
                    if (message != null) {
                        list.add(message);
                    }
                }

                return new ListBean<>(
                        list
                        , isOver != null ? isOver : false
                        , isTest != null ? isTest : false
                        , (long) count
                );
            }
        }
        //noinspection ConstantConditions
        RequestCallback.setResult$default(this, null, 1, null);
        // The default result is set first, then the superclass decides the returned value.
        return super.parseResponse(response);
    }

    public static final int getPage(MessageListRequest request) {
        return request.page;
    }

    public MessageListRequest(int page) {
        super(ApiPaths.INSTANCE.getAccountApiPath());
        this.page = page;
    }

}
