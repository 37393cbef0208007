/*
 * Builds GlobalOptions from two JSON arrays, turning gender entries into Option objects and
 * project entries into Choice objects by the same rules. Both arrays must be present or the result
 * is null; empty arrays give empty lists.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * 解析当前投放参数
 */
public final class OptionsParserKt {
    public static final GlobalOptions parseOptions(JSONArray gender, JSONArray project) {
        if (gender == null || project == null) return null;

        // Elements that are not JSON objects, such as strings or numbers, are skipped silently
        // rather than failing the parse.
        Iterable genderObjects = CollectionsKt.filterIsInstance((Iterable) gender, JSONObject.class);
        ArrayList<GlobalOptions.Option> genderOptions = new ArrayList<>();
        for (JSONObject json : (Iterable<JSONObject>) genderObjects) {
            String value = json.getString("value");
            String key;
            String desc;
            GlobalOptions.Option option;
            // An entry lacking value, key or desc is dropped; the short-circuit order means key
            // and desc are only read once the earlier ones exist. A missing default reads as
            // false.
            if (value != null && (key = json.getString("key")) != null
                    && (desc = json.getString("desc")) != null) {
                boolean isDefault = json.getBooleanValue("default");
                option = new GlobalOptions.Option(value, key, desc, isDefault);
            } else {
                option = null;
            }
            if (option != null) {
                genderOptions.add(option);
            }
        }

        // Same filtering as for gender, kept separate because the element type differs; list order
        // follows the array order.
        Iterable projectObjects = CollectionsKt.filterIsInstance((Iterable) project, JSONObject.class);
        ArrayList<GlobalOptions.Choice> projectOptions = new ArrayList<>();
        for (JSONObject json : (Iterable<JSONObject>) projectObjects) {
            String value = json.getString("value");
            String key;
            String desc;
            GlobalOptions.Choice choice;
            if (value != null && (key = json.getString("key")) != null
                    && (desc = json.getString("desc")) != null) {
                boolean isDefault = json.getBooleanValue("default");
                choice = new GlobalOptions.Choice(value, key, desc, isDefault);
            } else {
                choice = null;
            }
            if (choice != null) {
                projectOptions.add(choice);
            }
        }

        return new GlobalOptions(genderOptions, projectOptions);
    }

}
