/*
 * Stateless factory that builds a new HotGoodHeaderViewHolder for the given parent ViewGroup each
 * time it is invoked.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.main.goodpage.holder.HotGoodHeaderViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InputHolderFactory extends Lambda<HotGoodHeaderViewHolder>
  implements Function1<ViewGroup, HotGoodHeaderViewHolder>
{
  /**
   * One shared instance is enough because the factory holds no state.
   */
  public static final InputHolderFactory instance = new InputHolderFactory();

  InputHolderFactory()
  {
    super(1);
  }

  @Override
  public final HotGoodHeaderViewHolder invoke(ViewGroup paramViewGroup)
  {
    return new HotGoodHeaderViewHolder(paramViewGroup);
  }
}
