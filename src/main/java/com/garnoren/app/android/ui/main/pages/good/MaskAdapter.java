/*
 * List adapter for the mask list that adds nothing to BasicListAdapter and only passes the context
 * and callback to it.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.content.Context;

import app.library.ui.BasicListAdapter;

public final class MaskAdapter extends BasicListAdapter
{
  public MaskAdapter(Context paramContext, BasicListAdapter.BasicAdapterCallback paramBasicAdapterCallback)
  {
    super(paramContext, paramBasicAdapterCallback);
  }
}
