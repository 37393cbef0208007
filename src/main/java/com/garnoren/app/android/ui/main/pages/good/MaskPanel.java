package com.garnoren.app.android.ui.main.pages.good;

import android.content.Context;

import app.android.status.page.StatusPage;

/**
 * Status page for the hot-goods screen, with its behaviour supplied by a HotGoodPageDelegate built
 * from the same context.
 */
public final class MaskPanel extends StatusPage
{
  public MaskPanel(Context context)
  {
    super(context, new HotGoodPageDelegate(context));
  }
}
