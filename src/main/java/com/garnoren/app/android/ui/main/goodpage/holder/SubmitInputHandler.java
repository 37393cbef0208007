/*
 * Click callback for the header's search button that reads the current text of the search field
 * and dispatches a search-page route built from it with the fixed value 2.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubmitInputHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodHeaderViewHolder holder;

  SubmitInputHandler(HotGoodHeaderViewHolder paramHotGoodHeaderViewHolder)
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

  /**
   * Unlike the keyboard search path in InputEditorListener, this does not clear the field's focus
   * first, and it runs on every click with no selection check.
   */
  public final void handleClick(View paramView)
  {
    HotGoodHeaderViewHolder localHotGoodHeaderViewHolder = this.holder;
    Routes localRoutes = Routes.INSTANCE;
    View localView = this.holder.itemView;
    EditText localEditText = (EditText)localView.findViewById(ViewIds.inputTxt);
    localHotGoodHeaderViewHolder.dispatchEvent(localRoutes.searchPage(localEditText.getText().toString(), Integer.valueOf(2)));
  }
}
