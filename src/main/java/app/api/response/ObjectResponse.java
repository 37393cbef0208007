/*
 * Reads the "result" field of a response as a JSON object and keeps it, once
 * BaseResponse.applyJson has called parseResult. getResult then hands it to callers.
 */
package app.api.response;

import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectResponse extends BaseResponse {

    public JSONObject result;

    @Override
    public boolean parseResult(JSONObject obj) {
        JSONObject item = obj.getJSONObject("result");
        if (item != null) {
            this.result = item;
            return true;
        }
        return false;
    }

    public final JSONObject getResult() {
        JSONObject result = this.result;
        if (result != null) {
            return result;
        }
        // This always throws, so a result that was never parsed fails fast. The throw null only
        // meets Java's return-path rule.
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }
}
