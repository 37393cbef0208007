/*
 * Click callback that empties the header row's search input: it finds the input field inside the
 * holder's item view and sets its text to the empty string.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClearInputHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodHeaderViewHolder holder;

  ClearInputHandler(HotGoodHeaderViewHolder paramHotGoodHeaderViewHolder)
  {
    super(1);
    this.holder = paramHotGoodHeaderViewHolder;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    handleClick(paramObject);
    return Unit.INSTANCE;
  }

  public final void handleClick(View paramView)
  {
    // The field is looked up from the holder's item view on each click, so the click always acts
    // on the view the holder currently shows.
    View localView = this.holder.itemView;
    ((EditText)localView.findViewById(ViewIds.inputTxt)).setText("");
  }
}
