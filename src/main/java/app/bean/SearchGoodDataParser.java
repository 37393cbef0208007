/*
 * Converts a JSON array of options into a SearchGoodDataBean and never returns null: a null array
 * gives an empty option list.
 */
package app.bean;

import app.bean.SearchGoodDataBean.SearchGoodOptionBean;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchGoodDataParser {
    public static final SearchGoodDataBean parse(JSONArray array) {
        if (array == null) {
            return new SearchGoodDataBean(CollectionsKt.emptyList());
        }
        Collection<SearchGoodOptionBean> arrayList = new ArrayList<>();
        // Non-object elements are skipped, and an element missing value, key or desc is dropped
        // rather than failing the whole parse, so the result may be shorter than the array.
        for (JSONObject jsonObject : CollectionsKt.filterIsInstance(array, JSONObject.class)) {
            String value = jsonObject.getString("value");
            SearchGoodOptionBean searchGoodOptionBean = null;
            if (value != null) {
                String key = jsonObject.getString("key");
                if (key != null) {
                    String desc = jsonObject.getString("desc");
                    if (desc != null) {
                        // Argument order is value, key, desc, then the default flag, which reads
                        // false when absent.
                        searchGoodOptionBean =
                                new SearchGoodOptionBean(value, key, desc, jsonObject.getBooleanValue("default"));
                    }
                }
            }
            if (searchGoodOptionBean != null) {
                arrayList.add(searchGoodOptionBean);
            }
        }
        return new SearchGoodDataBean((List<SearchGoodOptionBean>) arrayList);
    }
}
