/*
 * Stateless factory that creates a new HotGoodOptionViewHolder for a parent ViewGroup.
 * MaskListInitializer registers its shared instance for FilterConfig.CategoryBean rows of the mask
 * list.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.goodpage.holder.HotGoodOptionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PanelHolderFactory extends Lambda<HotGoodOptionViewHolder>
  implements Function1<ViewGroup, HotGoodOptionViewHolder>
{
  /**
   * Held as one static instance because it keeps no state.
   */
  public static final PanelHolderFactory instance = new PanelHolderFactory();

  PanelHolderFactory()
  {
    super(1);
  }

  @Override
  public final HotGoodOptionViewHolder invoke(ViewGroup paramViewGroup)
  {
    return new HotGoodOptionViewHolder(paramViewGroup);
  }
}
