/*
 * No-argument action that attaches the delegate's mask to its host StatusPage, doing nothing when
 * the delegate has no host.
 */
package com.garnoren.app.android.ui.main.pages.good;

import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
  final HotGoodPageDelegate panel;

  ReloadAction(HotGoodPageDelegate paramHotGoodPageDelegate)
  {
    super(0);
    this.panel = paramHotGoodPageDelegate;
  }

  @Override
  public Unit invoke()
  {
    reload();
    return Unit.INSTANCE;
  }

  /**
   * getMask is read on each call, so whatever mask the delegate holds at that moment is the one
   * attached.
   */
  public final void reload()
  {
    StatusPage localStatusPage = this.panel.getHost();
    if (localStatusPage != null)
      localStatusPage.attachToMask(HotGoodPageDelegate.getMask(this.panel));
  }
}
