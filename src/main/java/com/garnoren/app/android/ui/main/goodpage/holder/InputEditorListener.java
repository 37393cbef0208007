/*
 * Listens for keyboard actions on the header's search field. On the search action it clears the
 * field's focus and then dispatches a search-page route built from the field's text and the fixed
 * value 2.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.intent.Routes;

final class InputEditorListener
  implements TextView.OnEditorActionListener
{
  final HotGoodHeaderViewHolder holder;

  InputEditorListener(HotGoodHeaderViewHolder paramHotGoodHeaderViewHolder)
  {
    this.holder = paramHotGoodHeaderViewHolder;
  }

  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool;
    // 3 is EditorInfo.IME_ACTION_SEARCH
    if (paramInt == 3)
    {
      View localView = this.holder.itemView;
      ((EditText)localView.findViewById(ViewIds.inputTxt)).clearFocus();
      HotGoodHeaderViewHolder localHotGoodHeaderViewHolder = this.holder;
      Routes localRoutes = Routes.INSTANCE;
      View localView2 = localHotGoodHeaderViewHolder.itemView;
      EditText localEditText = (EditText)localView2.findViewById(ViewIds.inputTxt);
      localHotGoodHeaderViewHolder.dispatchEvent(localRoutes.searchPage(localEditText.getText().toString(), Integer.valueOf(2)));
      // Returning true marks the action as consumed, so the platform's default handling does not
      // also run.
      bool = true;
    }
    else
    {
      // Returning false lets the platform handle every other action, such as done or next, in its
      // usual way.
      bool = false;
    }
    return bool;
  }
}
