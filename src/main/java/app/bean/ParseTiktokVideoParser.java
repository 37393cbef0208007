/*
 * Wraps a JSON object's title and pid in a bean; missing keys give null fields, and only a null
 * object yields null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class ParseTiktokVideoParser {
    public static final ParseTiktokVideoBean parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        return new ParseTiktokVideoBean(obj.getString("title"), obj.getString("pid"));
    }
}
