/*
 * Holds the status and message that every API response shares, and drives parsing. parseJson turns
 * text into a JSON object. applyJson reads "status" and "msg", then calls the subclass's
 * parseResult to store the payload. If that payload parse fails, the status becomes -1 unless it
 * is 1000. Status 1000 dispatches a logout event through DispatcherModule.
 */
package app.api.response;

import app.config.AppCore;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.environment.integration.DispatcherModule;

/**
 * 响应基类
 */
public abstract class BaseResponse {

    /**
     * Starts at 0, the value isSuccess treats as success, until applyJson or parseJson sets it. -1
     * marks a missing object, a missing status or a failed payload parse.
     */
    private int statusCode;
    private String message = "";

    public abstract boolean parseResult(JSONObject obj);

    public final void applyJson(JSONObject obj) {
        // A null object sets only the status, so message keeps whatever value it held before.
        if (obj == null) {
            this.statusCode = -1;
            return;
        }

        Integer statusInt = obj.getInteger("status");
        this.statusCode = statusInt != null ? statusInt.intValue() : -1;

        String messageStr = obj.getString("msg");
        this.message = messageStr != null ? messageStr : "";

        // Example: {"status":0,"msg":"ok"} with no "result" field makes parseSuccess false, so
        // statusCode becomes -1 and isSuccess returns false.
        boolean parseSuccess = parseResult(obj);
        if (!parseSuccess) {
            if (this.statusCode != 1000) {
                this.statusCode = -1;
            }
        }

        // 状态码1000时交给DispatcherModule处理
        if (this.statusCode == 1000) {
            // This runs after parseResult, so a subclass has already stored its result when the
            // logout event fires.
            AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchLogoutEvent();
        }
    }

    public final void parseJson(String json) {
        if (json == null) {
            this.statusCode = -1;
            return;
        }
        // Malformed text makes fastjson throw here, and the exception leaves statusCode unchanged.
        JSONObject obj = JSON.parseObject(json);
        applyJson(obj);
    }

    public final boolean isSuccess() {
        return statusCode == 0;
    }

    public final String getMessage() {
        return message;
    }
}
