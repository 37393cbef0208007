/*
 * Click callback that sends the FilterBean it was built with to the category holder through
 * notifyWithData, unless the clicked view is already selected.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;

import app.bean.FilterConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectItemHandler extends Lambda<Unit> implements Function1<View, Unit> {
  /**
   * The bean handed over on click; it is fixed at construction, so the payload does not depend on
   * the view's tags.
   */
  final FilterConfig.FilterBean item;
  final HotGoodCategoryViewHolder presenter;
  final FilterConfig.FilterBean filterBean;

  SelectItemHandler(FilterConfig.FilterBean paramFilterBean, HotGoodCategoryViewHolder paramHotGoodCategoryViewHolder, FilterConfig.FilterBean paramFilterBean1)
  {
    super(1);
    this.item = paramFilterBean;
    this.presenter = paramHotGoodCategoryViewHolder;
    this.filterBean = paramFilterBean1;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    handleClick(paramObject);
    return Unit.INSTANCE;
  }

  public final void handleClick(View paramView)
  {
    if (!paramView.isSelected())
      this.presenter.notifyWithData(new Object[] { this.item });
  }
}
