/*
 * Click callback that asks the delegate for its host StatusPage and detaches that host from its
 * mask.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.View;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CloseClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodPageDelegate panel;

  CloseClickHandler(HotGoodPageDelegate paramMaskViewCreator)
  {
    super(1);
    this.panel = paramMaskViewCreator;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    handleClick(paramObject);
    return Unit.INSTANCE;
  }

  public final void handleClick(View paramView)
  {
    // When getHost returns null, the click does nothing, since there is no host to detach.
    StatusPage localStatusPage = this.panel.getHost();
    if (localStatusPage != null)
      localStatusPage.detachFromMask();
  }
}
