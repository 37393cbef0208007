/*
 * Builds a MonitorOptionBean from a JSON array of option objects, keeping only entries that carry
 * value, key and desc strings.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MonitorOptionFactory {
    public static final MonitorOptionBean parseMonitorOptions(JSONArray jsonArray) {
        if (jsonArray==null)
            return null;
        // Entries that are not JSON objects are dropped; an empty or all-invalid array still
        // yields a bean with an empty list, not null.
        List<JSONObject> objectList = CollectionsKt.filterIsInstance(jsonArray, JSONObject.class);
        List<MonitorOptionBean.MonitorOption> optionList = new ArrayList<MonitorOptionBean.MonitorOption>();
        for (JSONObject object: objectList) {
            MonitorOptionBean.MonitorOption option;
            // Checks run in the order value, key, desc, and the first missing one discards the
            // entry.
            String value = object.getString("value");
            if (value==null)
                option = null;
            else {
                // 选项键
                String key = object.getString("key");
                if (key==null)
                    option = null;
                else {
                    // 选项名
                    String desc = object.getString("desc");
                    if (desc==null)
                        option = null;
                    else {
                        // 是否为默认选项
                        boolean isDefault = object.getBooleanValue("default");
                        option = new MonitorOptionBean.MonitorOption(value, key, desc, isDefault);
                    }
                }
            }
            if (option!=null)
                optionList.add(option);
        }
        return new MonitorOptionBean(optionList);
    }
}
