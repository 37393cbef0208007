/*
 * Click callback for a category row. If the view is not selected, it puts the view's dataId tag
 * into a one-slot array and gives that to the holder's notifyWithData.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;

import com.garnoren.app.android.R;

import app.library.ui.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MoreItemHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodCategoryViewHolder presenter;

  MoreItemHandler(HotGoodCategoryViewHolder paramHotGoodCategoryViewHolder)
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

  public final void handleClick(View paramView)
  {
    // An already-selected view produces no notification.
    if (!paramView.isSelected())
    {
      BaseViewHolder localBaseViewHolder = this.presenter;
      Object[] arrayOfObject = new Object[1];
      // When the view has no dataId tag, null fills the array slot.
      Object localObject = paramView.getTag(R.id.dataId);
      arrayOfObject[0] = localObject;
      localBaseViewHolder.notifyWithData(arrayOfObject);
    }
  }
}
