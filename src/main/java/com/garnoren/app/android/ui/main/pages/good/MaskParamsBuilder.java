/*
 * Builds the request parameter map from the delegate's current choices: the selected category's
 * key and value, then the selected filter's key and value, each added only when present.
 */
package com.garnoren.app.android.ui.main.pages.good;

import app.bean.FilterConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class MaskParamsBuilder extends Lambda<HashMap<String, String>>
  implements Function0<HashMap<String, String>>
{
  final HotGoodPageDelegate panel;

  MaskParamsBuilder(HotGoodPageDelegate paramHotGoodPageDelegate)
  {
    super(0);
    this.panel = paramHotGoodPageDelegate;
  }

  @Override
  public final HashMap<String, String> invoke()
  {
    HashMap<String, String> localHashMap = new HashMap<>();
    FilterConfig.CategoryBean localCategoryBean = HotGoodPageDelegate.getSelectCategory(this.panel);
    FilterConfig.FilterBean localFilterBean;
    if (localCategoryBean != null)
      localHashMap.put(localCategoryBean.getKey(), localCategoryBean.getValue());
    // The filter is put after the category, so if both share a key, the filter's value wins.
    localFilterBean = HotGoodPageDelegate.getSelectFilter(this.panel);
    if (localFilterBean != null)
      localHashMap.put(localFilterBean.getKey(), localFilterBean.getValue());
    // With neither selected, the map is empty.
    return localHashMap;
  }
}
