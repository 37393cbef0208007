/*
 * Reads the two notification switches from JSON into a MessageSettingBean on an all-or-nothing
 * basis.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class MessageSettingFactory {
    public static final MessageSettingBean parseMessageSetting(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        // 是否允许弹窗提醒
        Boolean showDialog = jsonObject.getBoolean("showDialog");
        // getBoolean yields null for an absent key, so a missing switch makes the method return
        // null instead of defaulting it to false.
        if (showDialog==null)
            return null;
        boolean allowDialogRemind = showDialog;
        // 是否允许手机通知
        Boolean push = jsonObject.getBoolean("push");
        if (push==null)
            return null;
        boolean allowPushRemind = push;
        return new MessageSettingBean(allowDialogRemind, allowPushRemind);
    }
}
