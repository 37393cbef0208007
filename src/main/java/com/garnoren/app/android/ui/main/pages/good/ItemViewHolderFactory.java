/*
 * Stateless factory that turns a parent ViewGroup into a new RankGoodsViewHolder on each invoke
 * call.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.ViewGroup;

import app.data.action.RankGoodsViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemViewHolderFactory extends Lambda<RankGoodsViewHolder>
  implements Function1<ViewGroup, RankGoodsViewHolder>
{
  public static final ItemViewHolderFactory instance = new ItemViewHolderFactory();

  ItemViewHolderFactory()
  {
    // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
    super(1);
  }

  @Override
  public final RankGoodsViewHolder invoke(ViewGroup paramViewGroup)
  {
    return new RankGoodsViewHolder(paramViewGroup);
  }
}
