/*
 * Dialog action that asks the screen's presenter to open background settings. It reaches the
 * screen through the dialog handler that created it.
 */
package com.garnoren.app.android.ui.addmonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsNavigationAction extends Lambda implements Function0 {
  SettingsNavigationAction(BackgroundRunDialogHandler outer) {
    super(0);
    this.outer = outer;
  }

  @Override
  public Object invoke() {
    onSettingsClicked();
    return Unit.INSTANCE;
  }

  public final void onSettingsClicked() {
    this.outer.ui.getPagePresenter().openBackgroundSettings();
  }

  final BackgroundRunDialogHandler outer;
}
