/*
 * Stateless factory that creates a fresh HotGoodCategoryViewHolder for each parent ViewGroup it
 * receives, for use wherever a ViewGroup-to-holder function is expected.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.goodpage.holder.HotGoodCategoryViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemCallbackHolderFactory extends Lambda<HotGoodCategoryViewHolder>
  implements Function1<ViewGroup, HotGoodCategoryViewHolder>
{
  /**
   * Shared singleton; every call still returns a new holder.
   */
  public static final ItemCallbackHolderFactory instance = new ItemCallbackHolderFactory();

  ItemCallbackHolderFactory()
  {
    super(1);
  }

  @Override
  public final HotGoodCategoryViewHolder invoke(ViewGroup paramViewGroup)
  {
    return new HotGoodCategoryViewHolder(paramViewGroup);
  }
}
