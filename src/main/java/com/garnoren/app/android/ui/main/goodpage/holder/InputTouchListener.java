/*
 * On each press down on the header's search field, calls the holder's notifyListener with
 * Singleton.instance and the fixed value 2.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.MotionEvent;
import android.view.View;

import app.bean.Singleton;

final class InputTouchListener
  implements View.OnTouchListener
{
  final HotGoodHeaderViewHolder holder;

  InputTouchListener(HotGoodHeaderViewHolder paramHotGoodHeaderViewHolder)
  {
    this.holder = paramHotGoodHeaderViewHolder;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // 0 is MotionEvent.ACTION_DOWN
    if (paramMotionEvent.getAction() == 0)
      this.holder.notifyListener(Singleton.instance, Integer.valueOf(2));
    // Returning false leaves the touch unconsumed, so the field keeps its normal focus and cursor
    // handling.
    return false;
  }
}
