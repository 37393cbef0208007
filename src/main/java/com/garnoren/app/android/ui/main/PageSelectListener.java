/*
 * Page-change callback that passes each selected page number to MainUI, so the footer tab
 * highlight follows the pager.
 */
package com.garnoren.app.android.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
  final MainUI ui;

  PageSelectListener(MainUI paramMainUI) {
    super(1);
    this.ui = paramMainUI;
  }

  @Override
  public Unit invoke(Integer pageNum) {
    // Unboxes the Function1 argument and delegates to the int overload.
    invoke(((Number) pageNum).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(int pageNum) {
    MainUI.selectTab(ui, pageNum);
  }
}
