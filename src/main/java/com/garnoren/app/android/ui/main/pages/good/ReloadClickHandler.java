/*
 * Click callback that fetches the delegate's host StatusPage and detaches it from its mask, the
 * same steps CloseClickHandler takes.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.view.View;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReloadClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodPageDelegate panel;

  ReloadClickHandler(HotGoodPageDelegate paramMaskViewCreator)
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
    // A null host makes the click a no-op, so clicks that arrive while there is no host are
    // ignored.
    StatusPage localStatusPage = this.panel.getHost();
    if (localStatusPage != null)
      localStatusPage.detachFromMask();
  }
}
