/*
 * Reads the "result" field of a response as a JSON array and keeps it, once BaseResponse.applyJson
 * has called parseResult. getResult then hands it to callers.
 */
package app.api.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayResponse extends BaseResponse {

    public JSONArray result;

    @Override
    public boolean parseResult(JSONObject obj) {
        JSONArray item = obj.getJSONArray("result");
        if (item != null) {
            this.result = item;
            return true;
        }
        return false;
    }

    public final JSONArray getResult() {
        JSONArray result = this.result;
        if (result != null) {
            return result;
        }
        // This call always throws, so reading the result before a successful parse fails at once.
        // The throw null after it only meets Java's rule that every path must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }
}
