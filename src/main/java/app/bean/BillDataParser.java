/*
 * Maps one JSON object to a BillDataBean, reading price from money and time from createTimeStr;
 * returns null if the object or any of the three keys is missing.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class BillDataParser {
    public static final BillDataBean parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        String title = obj.getString("title");
        if (title != null) {
            String money = obj.getString("money");
            if (money != null) {
                String createTime = obj.getString("createTimeStr");
                if (createTime != null) {
                    return new BillDataBean(title, money, createTime);
                }
            }
        }
        return null;
    }
}
