/*
 * Text watcher for the header's search field that shows the clear button while the field holds
 * visible text. It hides the button when the text is null, empty or only whitespace, and only
 * afterTextChanged does any work.
 */
package com.garnoren.app.android.ui.main.goodpage.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import kotlin.text.StringsKt;

public final class InputTextWatcher
  implements TextWatcher
{
  final HotGoodHeaderViewHolder holder;

  InputTextWatcher(HotGoodHeaderViewHolder paramHotGoodHeaderViewHolder)
  {
    this.holder = paramHotGoodHeaderViewHolder;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    // isBlank treats whitespace as empty, so "  " still hides the button while " a" shows it.
    boolean bool = (paramEditable == null) || (StringsKt.isBlank(paramEditable));
    if (bool)
    {
      View localView2 = this.holder.itemView;
      ImageView localImageView2 = (ImageView)localView2.findViewById(ViewIds.clearBtn);
      ViewExtensionsKt.hide(localImageView2);
    }
    else
    {
      View localView1 = this.holder.itemView;
      ImageView localImageView1 = (ImageView)localView1.findViewById(ViewIds.clearBtn);
      ViewExtensionsKt.show(localImageView1);
    }
  }

  /**
   * The other two callbacks stay empty because visibility depends only on the finished text.
   */
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
