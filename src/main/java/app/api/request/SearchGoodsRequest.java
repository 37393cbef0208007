/*
 * Searches goods by keyword on the content API ("searchGoods") and returns a ListBean of products
 * parsed by ProductParser.parseProduct. The caller's extra sort parameters are merged into the
 * body first, and the fixed fields are written after them. The response goes through the same
 * paged-list handling as the other searches.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.HashMap;

import app.api.response.ObjectResponse;
import app.bean.ProductParser;
import app.bean.ListBean;
import app.net.base.EncryptedRequest;
import app.net.request.RequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Searches goods by keyword ("searchGoods"), one page of GoodData; params carry the sort
 * direction (sortType asc/desc) and the chosen sort option as key=value.
 */
public final class SearchGoodsRequest extends EncryptedRequest {
    @NotNull
    private final String keyword;
    private final int page;
    /**
     * Optional: when it is null, only keyword, page and pageSize are sent. When present, every
     * entry is copied into the body as a string value.
     */
    private final HashMap<String, String> params;

    public SearchGoodsRequest(@NotNull String keyword, int page, HashMap<String, String> params) {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
        this.keyword = keyword;
        this.page = page;
        this.params = params;
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // A null list means the result had no "data" array; an empty array is returned as an
            // empty list.
            ListBean list = PagedListParser.parse(objectResponse.getResult(), ProductParser::parseProduct);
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
        return buildJsonBody("searchGoods", new Function1() {
            @Override
            public Object invoke(Object params) {
                putParams((JSONObject) params);
                return Unit.INSTANCE;
            }

            public final void putParams(@NotNull JSONObject params) {
                // The field must be named through SearchGoodsRequest.this, because the lambda's
                // parameter is also called params and would shadow it.
                if (SearchGoodsRequest.this.params != null) {
                    params.putAll(SearchGoodsRequest.this.params);
                }
                // The fixed puts come after putAll, so they win on a clash. With params
                // {sortType=asc, page=9} and page 2, the body carries sortType asc and page 2.
                params.put("keyword", keyword);
                params.put("page", page);
                params.put("pageSize", 20);
            }
        });
    }
}
