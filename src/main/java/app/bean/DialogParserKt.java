/*
 * Converts a dialog JSON object into a DialogBean, building its two buttons with parseButton; a
 * missing required field makes the result null rather than throwing.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import com.garnoren.app.android.utils.FormatUtils;

public final class DialogParserKt {
    public static final DialogBean parseDialog(JSONObject json) {
        if (json == null) return null;
        // Title and content default to an empty string, while bgUrl and the cancel button are
        // required.
        String title = json.getString("title");
        if (title == null) title = "";
        String content = json.getString("content");
        if (content == null)
            content = "";
        String bgUrl = json.getString("bgUrl");
        if (bgUrl == null) return null;
        DialogButton cancelButton = parseButton(json.getJSONObject("cancelButton"));
        if (cancelButton == null) return null;
        // The action button is optional: a missing or incomplete one is passed on as null.
        DialogButton actionButton = parseButton(json.getJSONObject("actionButton"));
        return new DialogBean(title, content, bgUrl, cancelButton, actionButton);
    }

    /**
     * Returns null when json or text is absent or when parseColorOrNull yields null for textColor
     * or startColor; endColor, scheme, uuid and action stay null when missing, and onlyBound reads
     * false when the key is absent, as fastjson's getBooleanValue does.
     */
    public static final DialogButton parseButton(JSONObject json) {
        if (json == null) return null;
        String uuid = json.getString("uuid");
        String action = json.getString("action");
        String text = json.getString("text");
        if (text == null) return null;
        boolean onlyBound = json.getBooleanValue("onlyBound");
        Integer textColor = FormatUtils.INSTANCE.parseColorOrNull(json.getString("textColor"));
        if (textColor == null) return null;
        Integer startColor = FormatUtils.INSTANCE.parseColorOrNull(json.getString("startColor"));
        if (startColor == null) return null;
        Integer endColor = FormatUtils.INSTANCE.parseColorOrNull(json.getString("endColor"));
        String scheme = json.getString("scheme");
        return new DialogButton(text, textColor, onlyBound, startColor, endColor, scheme, uuid, action);
    }
}
