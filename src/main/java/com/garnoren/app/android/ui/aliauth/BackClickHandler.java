package com.garnoren.app.android.ui.aliauth;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class BackClickHandler extends k implements l {

  BackClickHandler(AliAuthUI ui) {
    super(1);
    this.ui = ui;
  }

  @Override
  public Object a(Object obj) {
    onBackClicked((View) obj);
    return x.a;
  }

  public final void onBackClicked(View view) {
    j.b(view, "it");
    ui.showLoading();
  }

  final AliAuthUI ui;
}
