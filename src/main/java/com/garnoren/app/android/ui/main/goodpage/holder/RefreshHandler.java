package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback that asks its category view holder to refresh.
 */
final class RefreshHandler extends Lambda
  implements Function1
{
  final HotGoodCategoryViewHolder presenter;

  RefreshHandler(HotGoodCategoryViewHolder paramHotGoodCategoryViewHolder)
  {
    super(1);
    this.presenter = paramHotGoodCategoryViewHolder;
  }

  @Override
  public Object invoke(Object paramObject)
  {
    handleClick((View)paramObject);
    return Unit.INSTANCE;
  }

  public final void handleClick(View paramView)
  {
    this.presenter.refresh();
  }
}
