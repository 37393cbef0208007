/*
 * Reads lastCount and cardLevel from JSON, where absent keys become 0; only a null object yields
 * null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class CheckCountParser {
    public static final CheckCountBean parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        return new CheckCountBean(obj.getIntValue("lastCount"), obj.getIntValue("cardLevel"));
    }
}
