/*
 * Click callback for a category row that calls the holder's notifyWithData with no arguments on
 * every click.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RefreshHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodCategoryViewHolder presenter;

  RefreshHandler(HotGoodCategoryViewHolder paramHotGoodCategoryViewHolder)
  {
    super(1);
    this.presenter = paramHotGoodCategoryViewHolder;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    handleClick(paramObject);
    return Unit.INSTANCE;
  }

  /**
   * Unlike the other category-row handlers, this has no isSelected check, so a selected view still
   * triggers the call.
   */
  public final void handleClick(View paramView)
  {
    // asks the delegate for the category overlay
    this.presenter.notifyWithData();
  }
}
