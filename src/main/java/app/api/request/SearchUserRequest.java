/*
 * Searches anchors by keyword on the content API ("searchUser") and returns one page as a ListBean
 * of items built by AnchorDataParser.parse. buildBody sends the keyword, the page and a fixed page
 * size. parseResponse uses the same PagedListParser path as the video and goods searches.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.AnchorDataParser;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Searches anchors by keyword ("searchUser"), one page of AnchorDataBean.
 */
public final class SearchUserRequest extends EncryptedRequest {
    @NotNull
    private final String keyword;
    /**
     * Sent unchanged as "page"; no range check is made.
     */
    private final int page;

    public SearchUserRequest(@NotNull String keyword, int page) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // A result without a "data" array gives null and falls through to the failure path
            // below. Entries the parser cannot read are simply left out of the page.
            ListBean list = PagedListParser.parse(objectResponse.getResult(), AnchorDataParser::parse);
            if (list != null) {
                return list;
            }
        }
        // A failed call and a success without "data" are both reported as failures.
        RequestCallback.setResult$default(this, null, 1, null);
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("searchUser", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                params.put("keyword", keyword);
                params.put("page", page);
                // Fixed at 20 per page; callers choose only keyword and page.
                params.put("pageSize", 20);
            }
        });
    }
}
