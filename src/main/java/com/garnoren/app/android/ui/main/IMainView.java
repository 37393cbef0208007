/*
 * Main-screen view contract: an activity view that can also show a remind dialog.
 */
package com.garnoren.app.android.ui.main;

import app.bean.DialogBean;
import app.library.ui.ActivityView;

public interface IMainView extends ActivityView {
  void showRemindDialog(DialogBean dialogBean);
}
