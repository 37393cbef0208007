/*
 * Shared helper that turns a paged-list result into a ListBean for the list and search requests.
 * Each caller passes its own item parser, so the envelope reading is kept in one place.
 */
package app.api.request;

import app.bean.ListBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Reads the paged-list result shared by the list actions: {count, isOver, isDenied, data:[...]}.
 */
final class PagedListParser {
    private PagedListParser() {
    }

    /**
     * Returns null when "data" is missing. Entries that are not objects, and entries the item
     * parser returns null for, are left out; count, isOver and isDenied come from the envelope.
     */
    static <T> ListBean<T> parse(JSONObject result, Function1<JSONObject, T> itemParser) {
        JSONArray data = result.getJSONArray("data");
        if (data == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // filterIsInstance keeps only JSONObject elements: for data [{"id":1}, 5, null] only the
        // first entry reaches itemParser.
        for (JSONObject item : CollectionsKt.filterIsInstance(data, JSONObject.class)) {
            T bean = itemParser.invoke(item);
            if (bean != null) {
                list.add(bean);
            }
        }
        // fastjson's getBooleanValue and getLongValue give false and 0 for missing keys, so a
        // result holding only "data" yields isOver false, isDenied false and count 0.
        return new ListBean<>(list, result.getBooleanValue("isOver"), result.getBooleanValue("isDenied"),
                result.getLongValue("count"));
    }
}
