/*
 * Turns a fastjson object into a DouPlusCountBean and returns null for null input. getIntValue
 * yields 0 for a missing key, so absent counts become zero rather than failing.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class DouPlusCountParser {
    
    public static final DouPlusCountBean parseDouPlusCount(JSONObject json) {
        if (json == null) {
            return null;
        }

        return new DouPlusCountBean(
                json.getIntValue("lastCount"),
                json.getIntValue("tiktokUserCount"),
                json.getIntValue("aliUserCount"),

                json.getIntValue("videoCount"),
                json.getIntValue("aliUserLimit"),
                json.getIntValue("videoLimit"),

                json.getIntValue("cardLevel")
        );
    }
    
}
