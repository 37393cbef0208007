/*
 * Loads the list of share pages from the account API with a parameterless "sharePages" call and
 * turns each entry of the array result into a SharePicBean. ArrayResponse parses the reply.
 * WatermarkParser parses each object. Entries that are not JSON objects, or that the parser
 * rejects, are dropped silently. On failure the server message is stored and the superclass's
 * parseResponse gives the return value.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.response.ArrayResponse;
import app.bean.SharePicBean;
import app.bean.WatermarkParser;
import app.net.base.EncryptedRequest;
import okhttp3.Response;
import kotlin.collections.CollectionsKt;

public final class SharePagesRequest extends EncryptedRequest {

    public SharePagesRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getAccountApiPath());
    }

    @Override
    public List<SharePicBean> parseResponse(@NotNull Response response) throws IOException {
        ArrayResponse arrayResponse = new ArrayResponse();
        arrayResponse.parseJson(readBody(response));
        if (arrayResponse.isSuccess()) {
            // keep only the JSON objects of the result and skip entries that cannot be parsed
            Iterable<JSONObject> pages = (Iterable<JSONObject>) CollectionsKt.filterIsInstance((Iterable) arrayResponse.getResult(), JSONObject.class);
            // Built fresh on each parse; if every entry is dropped the caller gets an empty list,
            // not null.
            List<SharePicBean> sharePics = new ArrayList<>();
            for (JSONObject page : pages) {
                // For example, a result of [pageA, "x", pageB] where pageB cannot be parsed yields
                // a list holding only pageA's bean.
                SharePicBean sharePic = WatermarkParser.parseWatermark(page);
                if (sharePic != null) {
                    sharePics.add(sharePic);
                }
            }
            return sharePics;
        }
        // Failure path: setResult receives the message text, and the cast assumes the superclass
        // returns a list or null.
        setResult(arrayResponse.getMessage());
        return (List<SharePicBean>) super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        return buildJsonBody("sharePages", EmptyParamsInit.INSTANCE);
    }
}
