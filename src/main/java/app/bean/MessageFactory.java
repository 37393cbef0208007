/*
 * Converts fastjson objects into MessageBean values and parses the nested content array into
 * MessageContentBean segments through parseContent. A malformed segment is skipped rather than
 * failing the whole message. A null object returns null, and a missing uuid throws.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFactory {
    /**
     * A segment without text returns null so that parseMessage leaves it out; its color stays
     * optional.
     */
    public static final MessageContentBean parseContent(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        String content = jsonObject.getString("content");
        if (content==null)
            return null;
        Integer color = FormatUtils.INSTANCE.parseColorOrNull(jsonObject.getString("color"));
        return new MessageContentBean(content, color);
    }

    public static final MessageBean parseMessage(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        // 唯一标识
        String uuid = jsonObject.getString("uuid");
        // Throws when the uuid key is absent, because the bean requires an id.
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "obj.getString(\"uuid\")");
        // 图标链接
        String iconUrl = jsonObject.getString("iconUrl");
        // 标题
        String title = jsonObject.getString("title");
        if (title==null)
            title = "";
        // 时间
        String time = jsonObject.getString("time");
        // 内容
        List<MessageContentBean> content;
        // 内容
        JSONArray contentArray = jsonObject.getJSONArray("content");
        if (contentArray==null)
            content = null;
        else {
            // Non-object entries are dropped here and parsed segments keep the array's order; for
            // example, [{content:"a"}, 5, {color:"x"}] yields the single segment "a".
            List<JSONObject> objectList = CollectionsKt.filterIsInstance(contentArray, JSONObject.class);
            // 内容列表
            if (objectList==null)
                content = null;
            else {
                content = new ArrayList<MessageContentBean>();
                for (JSONObject object: objectList) {
                    MessageContentBean contentBean = parseContent(object);
                    if (contentBean!=null)
                        content.add(contentBean);
                }
            }
        }
        // 链接
        String scheme = jsonObject.getString("scheme");
        // 链接名称
        String schemeLabel = jsonObject.getString("schemeLabel");
        // 是否已读
        boolean isRead = !jsonObject.getBooleanValue("isNew");
        // Order must match the constructor: uuid, iconUrl, title, time, content, scheme,
        // schemeLabel, isRead.
        return new MessageBean(uuid, iconUrl, title, time, content, scheme, schemeLabel, isRead);
    }
}
