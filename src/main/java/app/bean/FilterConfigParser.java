/*
 * Turns two fastjson arrays, one of category entries and one of filter entries, into a single
 * FilterConfig. Each array is first narrowed to its JSONObject elements, and each object becomes a
 * bean only when its "value", "key" and "desc" strings are all present; other entries are dropped
 * without error. The "default" flag is read with getBooleanValue, so a missing or null flag counts
 * as false. Both result lists keep the input order, and empty arrays give a FilterConfig with
 * empty lists.
 */
package app.bean;

import app.bean.FilterConfig.CategoryBean;
import app.bean.FilterConfig.FilterBean;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterConfigParser {
  /**
   * Returns null if either array is null, even when the other one holds valid entries.
   */
  public static final FilterConfig parse(JSONArray categories, JSONArray filters) {
    if (categories == null || filters == null) {
      return null;
    }
    // filterIsInstance discards strings, numbers, nested arrays and nulls, so the cast of each
    // element to JSONObject cannot fail.
    Iterable categoryObjects = CollectionsKt.filterIsInstance(categories, JSONObject.class);
    Collection categoryList = new ArrayList();
    Iterator categoryIterator = categoryObjects.iterator();
    while (true) {
      // Declared inside the loop, so every category entry starts as not default.
      boolean isDefault = false;
      if (!categoryIterator.hasNext()) {
        break;
      }
      JSONObject item = (JSONObject) categoryIterator.next();
      String value = item.getString("value");
      CategoryBean categoryBean = null;
      // The three fields are checked in the order value, key, desc; any null leaves categoryBean
      // null and the entry is skipped, e.g. {"value":"a","key":"k"} with no "desc" adds nothing.
      if (value != null) {
        String key = item.getString("key");
        if (key != null) {
          String desc = item.getString("desc");
          if (desc != null) {
            if (item.getBooleanValue("default")) {
              isDefault = true;
            }
            categoryBean = new CategoryBean(value, key, desc, isDefault);
          }
        }
      }
      if (categoryBean != null) {
        categoryList.add(categoryBean);
      }
    }
    Iterable filterObjects = CollectionsKt.filterIsInstance(filters, JSONObject.class);
    Collection filterList = new ArrayList();
    Iterator filterIterator = filterObjects.iterator();
    while (true) {
      if (!filterIterator.hasNext()) {
        // The result is built only when the filter iterator is exhausted, after both arrays have
        // been fully consumed.
        return new FilterConfig((List) categoryList, (List) filterList);
      }
      JSONObject item = (JSONObject) filterIterator.next();
      String value = item.getString("value");
      FilterBean filterBean = null;
      if (value != null) {
        String key = item.getString("key");
        if (key != null) {
          String desc = item.getString("desc");
          if (desc != null) {
            // Filters follow the same three-field rule as categories.
            filterBean = new FilterBean(value, key, desc, item.getBooleanValue("default"));
          }
        }
      }
      if (filterBean != null) {
        filterList.add(filterBean);
      }
    }
  }
}
