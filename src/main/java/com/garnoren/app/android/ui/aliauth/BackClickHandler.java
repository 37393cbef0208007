/*
 * Click callback for the auth page's back button that calls the screen's goBack. The clicked view
 * is only null-checked.
 */
package com.garnoren.app.android.ui.aliauth;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackClickHandler extends Lambda implements Function1 {

  BackClickHandler(AliAuthUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object invoke(Object obj) {
    onBackClicked((View) obj);
    return Unit.INSTANCE;
  }

  public final void onBackClicked(View view) {
    Intrinsics.checkParameterIsNotNull(view, "it");
    ui.goBack();
  }

  final AliAuthUI ui;
}
