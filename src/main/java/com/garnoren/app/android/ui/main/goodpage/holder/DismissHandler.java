/*
 * Click callback for an option row that calls the holder's notifyWithData with no arguments,
 * skipping views that are already selected.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodOptionViewHolder holder;

  DismissHandler(HotGoodOptionViewHolder paramHotGoodOptionViewHolder)
  {
    super(1);
    this.holder = paramHotGoodOptionViewHolder;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    handleClick(paramObject);
    return Unit.INSTANCE;
  }

  public final void handleClick(View paramView)
  {
    // The empty varargs call passes no payload, unlike the category-row handlers, which send the
    // view's tag.
    if (!paramView.isSelected())
      this.holder.notifyWithData();
  }
}
